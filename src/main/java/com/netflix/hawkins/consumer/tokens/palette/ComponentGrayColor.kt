/*
 * Holds one color token as a singleton whose init builds a theme-to-scheme table of ColorValues,
 * which colors() returns as is.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ComponentGrayColor : MetricTokens.ColorTokens {
  private val metrics: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

  init {
    // Tier of this token.
    @Suppress("UNUSED_VARIABLE")
    val tier = MetricTokens.Tier.Component
    // Within each theme the Dark and Light values are equal, for example Base gives
    // ColorValue(128, 128, 128, 51) for both, so a lookup's result depends only on the theme.
    metrics = mapOf(
      HawkinsTheme.Base to mapOf(
        ColorScheme.Dark to ColorValue(128, 128, 128, 51),
        ColorScheme.Light to ColorValue(128, 128, 128, 51),
      ),
      HawkinsTheme.Debug to mapOf(
        ColorScheme.Dark to ColorValue(15, 240, 15, 51),
        ColorScheme.Light to ColorValue(15, 240, 15, 51),
      ),
    )
  }

  override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = metrics
}
