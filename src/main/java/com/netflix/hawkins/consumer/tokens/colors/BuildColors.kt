package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Mode
import com.netflix.hawkins.consumer.tokens.model.Tier
import com.netflix.hawkins.consumer.tokens.model.ThemeColors

object BuildColors : ThemeColors {
  init {
    // Tier of this token; the value is not read further.
    val tier = Tier.Component
  }

  /**
   * Base is fully opaque (alpha 255): pure white in Dark, pure black in Light. Eclipse is absent,
   * so its lookup returns null.
   */
  private val palette: Map<HawkinsTheme, Map<Mode, ThemeColors.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        Mode.Dark to ThemeColors.Rgba(255, 255, 255, 255),
        Mode.Light to ThemeColors.Rgba(0, 0, 0, 255)
      ),
      HawkinsTheme.Debug to mapOf(
        Mode.Dark to ThemeColors.Rgba(15, 240, 15, 153),
        Mode.Light to ThemeColors.Rgba(15, 240, 15, 153)
      )
    )

  override fun colors(): Map<HawkinsTheme, Map<Mode, ThemeColors.Rgba>> = palette
}
