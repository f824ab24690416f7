/*
 * Supplies one colour token as a fixed table from theme to colour scheme to ColorValue, exposed
 * through colors(). The table is built once, when the object is first used.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object BackgroundContrast : MetricTokens.ColorTokens {
  /**
   * Only Base and Debug are keys, so indexing with Eclipse or any other theme gives null. Dark and
   * Light differ only under Base.
   */
  private val colors: Map<HawkinsTheme, Map<ColorScheme,
      ColorValue>> = run {
    val metric = MetricTokens.Tier.Component
    mapOf(
      HawkinsTheme.Base to
          mapOf(
            ColorScheme.Dark to
                ColorValue(255, 255, 255, 179),
            ColorScheme.Light to
                ColorValue(0, 0, 0, 179)
          ),
      HawkinsTheme.Debug to
          mapOf(
            ColorScheme.Dark to
                ColorValue(15, 240, 15, 51),
            ColorScheme.Light to
                ColorValue(15, 240, 15, 51)
          )
    )
  }

    /**
     * Returns the same read-only map on every call.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
