/*
 * Supplies one colour token as a fixed table from theme to colour scheme to ColorValue. The map is
 * built once, on first access, and colors() returns that single instance.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object ForegroundPrimary : MetricTokens.ColorTokens {
  /**
   * Under Base, Dark and Light differ in their first three numbers but share the last. Debug maps
   * both schemes alike. Any theme besides Base and Debug indexes to null.
   */
  private val colors: Map<HawkinsTheme, Map<ColorScheme,
      ColorValue>> = run {
    val metric = MetricTokens.Tier.Component
    mapOf(
      HawkinsTheme.Base to
          mapOf(
            ColorScheme.Dark to
                ColorValue(255, 255, 255, 255),
            ColorScheme.Light to
                ColorValue(0, 0, 0, 255)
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
     * Same map instance on every call.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
