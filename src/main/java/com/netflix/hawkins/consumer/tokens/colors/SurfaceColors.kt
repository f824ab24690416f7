package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Mode
import com.netflix.hawkins.consumer.tokens.model.Tier
import com.netflix.hawkins.consumer.tokens.model.ThemeColors

object SurfaceColors : ThemeColors {
  init {
    // Tier of this token; the value is not read further.
    val tier = Tier.Component
  }

  /**
   * Covers Base, Debug and Eclipse; a theme or mode not listed here reads back as null from
   * Map.get. Alpha runs 0–255, so Debug's 51 is 20% opacity.
   */
  private val palette: Map<HawkinsTheme, Map<Mode, ThemeColors.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        Mode.Dark to ThemeColors.Rgba(242, 242, 242, 255),
        Mode.Light to ThemeColors.Rgba(229, 229, 229, 255)
      ),
      HawkinsTheme.Debug to mapOf(
        Mode.Dark to ThemeColors.Rgba(15, 240, 15, 51),
        Mode.Light to ThemeColors.Rgba(15, 240, 15, 51)
      ),
      HawkinsTheme.Eclipse to mapOf(
        Mode.Dark to ThemeColors.Rgba(35, 35, 35, 255),
        Mode.Light to ThemeColors.Rgba(255, 255, 255, 255)
      )
    )

  override fun colors(): Map<HawkinsTheme, Map<Mode, ThemeColors.Rgba>> = palette
}
