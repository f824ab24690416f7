/*
 * Holds one color token as a singleton: init builds a two-level table keyed by theme, then by
 * color scheme, and colors() hands out that same table on every call.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ComponentAmberColor : MetricTokens.ColorTokens {
  private val metrics: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

  init {
    // Tier of this token.
    @Suppress("UNUSED_VARIABLE")
    val tier = MetricTokens.Tier.Component
    // Under Debug both schemes map to equal ColorValues, so the scheme only changes the lookup
    // result under Base.
    metrics = mapOf(
      HawkinsTheme.Base to mapOf(
        ColorScheme.Dark to ColorValue(216, 157, 49, 255),
        ColorScheme.Light to ColorValue(159, 108, 15, 255),
      ),
      HawkinsTheme.Debug to mapOf(
        ColorScheme.Dark to ColorValue(15, 240, 15, 153),
        ColorScheme.Light to ColorValue(15, 240, 15, 153),
      ),
    )
  }

  /**
   * Returns the field itself with no copy, so all callers share one instance.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = metrics
}
