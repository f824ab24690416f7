/*
 * Supplies one colour token as a fixed table from theme to colour scheme to ColorValue. It is
 * built once, on first use of the object, and colors() returns it unchanged.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object ForegroundSecondary : MetricTokens.ColorTokens {
  /**
   * The Base entries equal BackgroundContrast's Base entries, while the Debug entries differ from
   * that table's. Debug maps Dark and Light alike. Unlisted themes index to null.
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
                ColorValue(15, 240, 15, 153),
            ColorScheme.Light to
                ColorValue(15, 240, 15, 153)
          )
    )
  }

    /**
     * Hands out the one table built above.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
