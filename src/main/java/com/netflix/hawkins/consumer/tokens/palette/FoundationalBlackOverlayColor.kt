/*
 * Holds one color token as a singleton, with init building a table keyed by theme, then scheme,
 * that colors() returns.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object FoundationalBlackOverlayColor : MetricTokens.ColorTokens {
  private val metrics: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

  init {
    // Tier of this token.
    @Suppress("UNUSED_VARIABLE")
    val tier = MetricTokens.Tier.Foundational
    // Only HawkinsTheme.Base has an entry, so Map.get with HawkinsTheme.Debug on the outer map
    // returns null; both schemes share ColorValue(0, 0, 0, 51).
    metrics = mapOf(
      HawkinsTheme.Base to mapOf(
        ColorScheme.Dark to ColorValue(0, 0, 0, 51),
        ColorScheme.Light to ColorValue(0, 0, 0, 51),
      ),
    )
  }

  override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = metrics
}
