/*
 * Holds one color token as a singleton: init fills a read-only table keyed by theme, then color
 * scheme, and colors() returns that table unchanged to callers of the ColorTokens interface.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ComponentContrastColor : MetricTokens.ColorTokens {
  private val metrics: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

  init {
    // Tier of this token.
    @Suppress("UNUSED_VARIABLE")
    val tier = MetricTokens.Tier.Component
    // Base Dark and Light put their first three arguments at opposite ends, 255 against 0, with
    // the fourth at 255 in both; Debug ignores the scheme.
    metrics = mapOf(
      HawkinsTheme.Base to mapOf(
        ColorScheme.Dark to ColorValue(255, 255, 255, 255),
        ColorScheme.Light to ColorValue(0, 0, 0, 255),
      ),
      HawkinsTheme.Debug to mapOf(
        ColorScheme.Dark to ColorValue(15, 240, 15, 153),
        ColorScheme.Light to ColorValue(15, 240, 15, 153),
      ),
    )
  }

  override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = metrics
}
