/*
 * Supplies one colour token as a fixed table from theme to colour scheme to ColorValue, covering
 * Base, Debug and Eclipse. It is built once, when the object is first touched, and colors()
 * returns that instance each time.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object BackgroundTransparent : MetricTokens.ColorTokens {
  /**
   * Base and Eclipse map both schemes to ColorValue(0, 0, 0, 0). Only Debug carries other numbers,
   * and they are the same for Dark and Light. Any unlisted theme indexes to null.
   */
  private val colors: Map<HawkinsTheme, Map<ColorScheme,
      ColorValue>> = run {
    val metric = MetricTokens.Tier.Component
    mapOf(
      HawkinsTheme.Base to
          mapOf(
            ColorScheme.Dark to
                ColorValue(0, 0, 0, 0),
            ColorScheme.Light to
                ColorValue(0, 0, 0, 0)
          ),
      HawkinsTheme.Debug to
          mapOf(
            ColorScheme.Dark to
                ColorValue(15, 240, 15, 51),
            ColorScheme.Light to
                ColorValue(15, 240, 15, 51)
          ),
      HawkinsTheme.Eclipse to
          mapOf(
            ColorScheme.Dark to
                ColorValue(0, 0, 0, 0),
            ColorScheme.Light to
                ColorValue(0, 0, 0, 0)
          )
    )
  }

    /**
     * Hands back the table above without rebuilding it.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
