/*
 * Exposes a fixed theme-to-scheme color table through colors(), returning the same read-only map
 * on every call.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object MetricsCollectorColors : MetricTokens.ColorTokens {
  init {
    // Tier of this token; the value is not read further.
    val tier = MetricTokens.Tier.Component
  }

  /**
   * Entries exist for Base, with separate Dark and Light values, and for Debug, with one value
   * shared by both. Any other theme resolves to null.
   */
  private val palette: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorScheme.Dark to ColorValue(255, 255, 255, 102),
        ColorScheme.Light to ColorValue(0, 0, 0, 102)
      ),
      HawkinsTheme.Debug to mapOf(
        ColorScheme.Dark to ColorValue(15, 240, 15, 153),
        ColorScheme.Light to ColorValue(15, 240, 15, 153)
      )
    )

  override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = palette
}
