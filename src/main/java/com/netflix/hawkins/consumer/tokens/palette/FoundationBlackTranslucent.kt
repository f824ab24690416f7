/*
 * Supplies one colour token as a fixed table from theme to colour scheme to ColorValue, with Base
 * as its only theme. It is built once, on first use.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object FoundationBlackTranslucent : MetricTokens.ColorTokens {
  /**
   * Dark and Light share one value. Debug and Eclipse are not keys, so indexing with them gives
   * null.
   */
  private val colors: Map<HawkinsTheme, Map<ColorScheme,
      ColorValue>> = run {
    val metric = MetricTokens.Tier.Foundational
    mapOf(
      HawkinsTheme.Base to
          mapOf(
            ColorScheme.Dark to
                ColorValue(0, 0, 0, 77),
            ColorScheme.Light to
                ColorValue(0, 0, 0, 77)
          )
    )
  }

    /**
     * Returns the same map each call.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
