/*
 * Supplies one colour token as a fixed table from theme to colour scheme to ColorValue, with only
 * Base listed. It is built once, on first access.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object FoundationGray : MetricTokens.ColorTokens {
  /**
   * Both schemes map to the same value. Any theme other than Base, including Debug, indexes to
   * null.
   */
  private val colors: Map<HawkinsTheme, Map<ColorScheme,
      ColorValue>> = run {
    val metric = MetricTokens.Tier.Foundational
    mapOf(
      HawkinsTheme.Base to
          mapOf(
            ColorScheme.Dark to
                ColorValue(65, 65, 65, 255),
            ColorScheme.Light to
                ColorValue(65, 65, 65, 255)
          )
    )
  }

    /**
     * Returns the single shared table.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
