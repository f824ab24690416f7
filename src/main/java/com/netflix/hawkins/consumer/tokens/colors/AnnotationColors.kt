/*
 * Supplies a fixed color table through colors(), keyed first by theme and then by color scheme.
 * Only the Base theme has entries, with the same value for Dark and Light.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object AnnotationColors : MetricTokens.ColorTokens {
  init {
    // Tier of this token; the value is not read further.
    val tier = MetricTokens.Tier.Foundational
  }

  /**
   * A lookup for any theme other than Base, such as Debug, returns null.
   */
  private val palette: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorScheme.Dark to ColorValue(22, 22, 22, 255),
        ColorScheme.Light to ColorValue(22, 22, 22, 255)
      )
    )

  override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = palette
}
