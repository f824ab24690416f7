/*
 * Holds one color token as a singleton: init builds a two-level table, theme then color scheme,
 * and colors() returns that table without copying it.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ComponentRedColor : MetricTokens.ColorTokens {
  private val metrics: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

  init {
    // Tier of this token.
    @Suppress("UNUSED_VARIABLE")
    val tier = MetricTokens.Tier.Component
    // Under Base every argument changes between Dark and Light, while Debug gives both schemes the
    // same ColorValue, so only Base depends on the scheme.
    metrics = mapOf(
      HawkinsTheme.Base to mapOf(
        ColorScheme.Dark to ColorValue(235, 57, 66, 255),
        ColorScheme.Light to ColorValue(193, 17, 25, 255),
      ),
      HawkinsTheme.Debug to mapOf(
        ColorScheme.Dark to ColorValue(15, 240, 15, 153),
        ColorScheme.Light to ColorValue(15, 240, 15, 153),
      ),
    )
  }

  override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = metrics
}
