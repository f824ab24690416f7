/*
 * Provides per-theme, per-scheme colors through colors(). On every call it returns the same map,
 * built when the object is initialized.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object CancelAllColors : MetricTokens.ColorTokens {
  init {
    // Tier of this token; the value is not read further.
    val tier = MetricTokens.Tier.Component
  }

  /**
   * Only Base and Debug are mapped: Base picks a different value per scheme, and Debug repeats one
   * value for both. Callers must handle a null for any other theme.
   */
  private val palette: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorScheme.Dark to ColorValue(105, 168, 255, 255),
        ColorScheme.Light to ColorValue(29, 82, 157, 255)
      ),
      HawkinsTheme.Debug to mapOf(
        ColorScheme.Dark to ColorValue(15, 240, 15, 153),
        ColorScheme.Light to ColorValue(15, 240, 15, 153)
      )
    )

  override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = palette
}
