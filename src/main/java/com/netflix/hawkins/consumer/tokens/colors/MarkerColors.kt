/*
 * Supplies colors keyed by theme and then by color scheme. colors() returns the stored map itself,
 * built once when the object initializes.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object MarkerColors : MetricTokens.ColorTokens {
  init {
    // Tier of this token; the value is not read further.
    val tier = MetricTokens.Tier.Component
  }

  /**
   * Base and Debug are the only keys, so a caller resolving Eclipse here gets null and must fall
   * back on its own. Debug uses one value for both schemes.
   */
  private val palette: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorScheme.Dark to ColorValue(216, 157, 49, 255),
        ColorScheme.Light to ColorValue(159, 108, 15, 255)
      ),
      HawkinsTheme.Debug to mapOf(
        ColorScheme.Dark to ColorValue(15, 240, 15, 153),
        ColorScheme.Light to ColorValue(15, 240, 15, 153)
      )
    )

  override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = palette
}
