/*
 * Supplies one colour token as a fixed table from theme to colour scheme to ColorValue. The map is
 * built once, on first access to the object, and colors() hands it out.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object BackgroundGray : MetricTokens.ColorTokens {
  /**
   * Within each listed theme, Dark and Light hold the same value, so the scheme never changes the
   * result. Themes other than Base and Debug are absent and index to null.
   */
  private val colors: Map<HawkinsTheme, Map<ColorScheme,
      ColorValue>> = run {
    val metric = MetricTokens.Tier.Component
    mapOf(
      HawkinsTheme.Base to
          mapOf(
            ColorScheme.Dark to
                ColorValue(128, 128, 128, 77),
            ColorScheme.Light to
                ColorValue(128, 128, 128, 77)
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

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
