/*
 * Supplies one colour token as a fixed table from theme to colour scheme to ColorValue. It is
 * built once, when the object is first used, and returned as the same map by every colors() call.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object ForegroundGreen : MetricTokens.ColorTokens {
  /**
   * Base gives different values for Dark and Light. Debug uses one value for both, the same one
   * ForegroundPrimary and ForegroundSecondary use. Eclipse is not a key, so it indexes to null.
   */
  private val colors: Map<HawkinsTheme, Map<ColorScheme,
      ColorValue>> = run {
    val metric = MetricTokens.Tier.Component
    mapOf(
      HawkinsTheme.Base to
          mapOf(
            ColorScheme.Dark to
                ColorValue(43, 184, 113, 255),
            ColorScheme.Light to
                ColorValue(12, 136, 73, 255)
          ),
      HawkinsTheme.Debug to
          mapOf(
            ColorScheme.Dark to
                ColorValue(15, 240, 15, 153),
            ColorScheme.Light to
                ColorValue(15, 240, 15, 153)
          )
    )
  }

    /**
     * Returns the shared table; no per-call work.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
