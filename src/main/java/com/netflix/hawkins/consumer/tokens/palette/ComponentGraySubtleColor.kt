/*
 * Holds one color token as a singleton: init fills a theme-then-scheme table of ColorValues, and
 * colors() exposes that one table to every caller.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ComponentGraySubtleColor : MetricTokens.ColorTokens {
  private val metrics: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

  init {
    // Tier of this token.
    @Suppress("UNUSED_VARIABLE")
    val tier = MetricTokens.Tier.Component
    // Base Dark and Light differ only in the fourth argument, 51 against 26, while Debug uses 51
    // for both schemes.
    metrics = mapOf(
      HawkinsTheme.Base to mapOf(
        ColorScheme.Dark to ColorValue(128, 128, 128, 51),
        ColorScheme.Light to ColorValue(128, 128, 128, 26),
      ),
      HawkinsTheme.Debug to mapOf(
        ColorScheme.Dark to ColorValue(15, 240, 15, 51),
        ColorScheme.Light to ColorValue(15, 240, 15, 51),
      ),
    )
  }

  override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = metrics
}
