package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Mode
import com.netflix.hawkins.consumer.tokens.model.Tier
import com.netflix.hawkins.consumer.tokens.model.ThemeColors

object CancelColors : ThemeColors {
  init {
    // Tier of this token; the value is not read further.
    val tier = Tier.Component
  }

  /**
   * Base uses a lighter tint in Dark and a darker one in Light, both opaque. Debug is 60% alpha
   * (153). No Eclipse entry, so that lookup yields null.
   */
  private val palette: Map<HawkinsTheme, Map<Mode, ThemeColors.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        Mode.Dark to ThemeColors.Rgba(43, 184, 113, 255),
        Mode.Light to ThemeColors.Rgba(12, 136, 73, 255)
      ),
      HawkinsTheme.Debug to mapOf(
        Mode.Dark to ThemeColors.Rgba(15, 240, 15, 153),
        Mode.Light to ThemeColors.Rgba(15, 240, 15, 153)
      )
    )

  override fun colors(): Map<HawkinsTheme, Map<Mode, ThemeColors.Rgba>> = palette
}
