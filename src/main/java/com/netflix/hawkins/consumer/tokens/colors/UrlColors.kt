/*
 * Holds the color table read through colors(), keyed first by theme and then by color scheme. It
 * is created once with the object and returned as is.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object UrlColors : MetricTokens.ColorTokens {
  init {
    // Tier of this token; the value is not read further.
    val tier = MetricTokens.Tier.Component
  }

  /**
   * Base sets Dark and Light apart only in the last ColorValue argument, 51 against 26. Debug
   * shares one value across schemes, and other themes map to null.
   */
  private val palette: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorScheme.Dark to ColorValue(128, 128, 128, 51),
        ColorScheme.Light to ColorValue(128, 128, 128, 26)
      ),
      HawkinsTheme.Debug to mapOf(
        ColorScheme.Dark to ColorValue(15, 240, 15, 51),
        ColorScheme.Light to ColorValue(15, 240, 15, 51)
      )
    )

  override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = palette
}
