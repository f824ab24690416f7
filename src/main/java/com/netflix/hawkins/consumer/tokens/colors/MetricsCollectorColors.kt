package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Mode
import com.netflix.hawkins.consumer.tokens.model.Tier
import com.netflix.hawkins.consumer.tokens.model.ThemeColors

object MetricsCollectorColors : ThemeColors {
  init {
    // Tier of this token; the value is not read further.
    val tier = Tier.Component
  }

  /**
   * Base keeps 40% alpha (102 of 255) in both modes and swaps only white for black. Eclipse is
   * absent, so its lookup gives null.
   */
  private val palette: Map<HawkinsTheme, Map<Mode, ThemeColors.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        Mode.Dark to ThemeColors.Rgba(255, 255, 255, 102),
        Mode.Light to ThemeColors.Rgba(0, 0, 0, 102)
      ),
      HawkinsTheme.Debug to mapOf(
        Mode.Dark to ThemeColors.Rgba(15, 240, 15, 153),
        Mode.Light to ThemeColors.Rgba(15, 240, 15, 153)
      )
    )

  override fun colors(): Map<HawkinsTheme, Map<Mode, ThemeColors.Rgba>> = palette
}
