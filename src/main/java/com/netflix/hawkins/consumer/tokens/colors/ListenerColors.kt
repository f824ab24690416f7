/*
 * Implements ThemeColors rather than MetricTokens.ColorTokens, and colorsFor returns this object,
 * so any key a caller passes ends up reading this table. colors() hands back one theme-to-scheme
 * map built on first use.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue
import com.netflix.hawkins.consumer.tokens.model.ThemeColors

object ListenerColors : ThemeColors {
  init {
    // Tier of this token; the value is not read further.
    val tier = MetricTokens.Tier.Functional
  }

  /**
   * Base varies by scheme and Debug shares one value across schemes. Other themes are unmapped and
   * give null.
   */
  private val palette: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorScheme.Dark to ColorValue(255, 255, 255, 179),
        ColorScheme.Light to ColorValue(0, 0, 0, 179)
      ),
      HawkinsTheme.Debug to mapOf(
        ColorScheme.Dark to ColorValue(15, 240, 15, 153),
        ColorScheme.Light to ColorValue(15, 240, 15, 153)
      )
    )

  override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = palette
}
