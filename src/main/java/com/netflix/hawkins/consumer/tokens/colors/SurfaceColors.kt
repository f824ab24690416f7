/*
 * Gives a theme-to-scheme color table through colors(). Unlike the other tables in this package,
 * it also covers Eclipse alongside Base and Debug. The map is built once and returned as is on
 * each call.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object SurfaceColors : MetricTokens.ColorTokens {
  init {
    // Tier of this token; the value is not read further.
    val tier = MetricTokens.Tier.Component
  }

  /**
   * Each of the three themes has both a Dark and a Light entry, so for them the inner lookup never
   * misses. Debug repeats one value across both schemes.
   */
  private val palette: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorScheme.Dark to ColorValue(242, 242, 242, 255),
        ColorScheme.Light to ColorValue(229, 229, 229, 255)
      ),
      HawkinsTheme.Debug to mapOf(
        ColorScheme.Dark to ColorValue(15, 240, 15, 51),
        ColorScheme.Light to ColorValue(15, 240, 15, 51)
      ),
      HawkinsTheme.Eclipse to mapOf(
        ColorScheme.Dark to ColorValue(35, 35, 35, 255),
        ColorScheme.Light to ColorValue(255, 255, 255, 255)
      )
    )

  override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = palette
}
