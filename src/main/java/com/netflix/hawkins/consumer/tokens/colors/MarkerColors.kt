package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Mode
import com.netflix.hawkins.consumer.tokens.model.Tier
import com.netflix.hawkins.consumer.tokens.model.ThemeColors

object MarkerColors : ThemeColors {
  init {
    // Tier of this token; the value is not read further.
    val tier = Tier.Component
  }

  /**
   * No Eclipse entry, so colors()[HawkinsTheme.Eclipse] is null. Debug alpha 153 is 60% of 255,
   * and both modes share one colour.
   */
  private val palette: Map<HawkinsTheme, Map<Mode, ThemeColors.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        Mode.Dark to ThemeColors.Rgba(216, 157, 49, 255),
        Mode.Light to ThemeColors.Rgba(159, 108, 15, 255)
      ),
      HawkinsTheme.Debug to mapOf(
        Mode.Dark to ThemeColors.Rgba(15, 240, 15, 153),
        Mode.Light to ThemeColors.Rgba(15, 240, 15, 153)
      )
    )

  override fun colors(): Map<HawkinsTheme, Map<Mode, ThemeColors.Rgba>> = palette
}
