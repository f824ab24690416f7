/*
 * Holds one color token as a singleton: init builds a table keyed by theme, then color scheme, and
 * colors() returns that same table each time it is called.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ComponentGrayStrongColor : MetricTokens.ColorTokens {
  private val metrics: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

  init {
    // Tier of this token.
    @Suppress("UNUSED_VARIABLE")
    val tier = MetricTokens.Tier.Component
    // Base Dark and Light differ only in the fourth argument, 77 against 51; under Debug both
    // schemes give the same value.
    metrics = mapOf(
      HawkinsTheme.Base to mapOf(
        ColorScheme.Dark to ColorValue(128, 128, 128, 77),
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
