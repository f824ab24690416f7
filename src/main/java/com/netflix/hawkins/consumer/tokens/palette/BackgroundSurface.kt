/*
 * Supplies one colour token as a fixed table from theme to colour scheme to ColorValue. Unlike a
 * two-theme table, it also covers Eclipse. It is built once, on first use, and returned unchanged
 * by colors().
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object BackgroundSurface : MetricTokens.ColorTokens {
  /**
   * Eclipse Light equals Base Light, while Eclipse Dark differs from Base Dark. Debug gives one
   * value for both schemes. A theme missing from these three keys indexes to null.
   */
  private val colors: Map<HawkinsTheme, Map<ColorScheme,
      ColorValue>> = run {
    val metric = MetricTokens.Tier.Component
    mapOf(
      HawkinsTheme.Base to
          mapOf(
            ColorScheme.Dark to
                ColorValue(22, 22, 22, 179),
            ColorScheme.Light to
                ColorValue(255, 255, 255, 255)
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
                ColorValue(0, 0, 0, 102),
            ColorScheme.Light to
                ColorValue(255, 255, 255, 255)
          )
    )
  }

    /**
     * Callers pick the theme row first, then the scheme, from this single shared map.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
