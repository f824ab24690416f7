package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Mode
import com.netflix.hawkins.consumer.tokens.model.Tier
import com.netflix.hawkins.consumer.tokens.model.ThemeColors

object AnnotationColors : ThemeColors {
  init {
    // Tier of this token; the value is not read further.
    val tier = Tier.Foundational
  }

  /**
   * Only Base is listed, so Debug and Eclipse lookups return null. Both modes use the same opaque
   * colour (alpha 255).
   */
  private val palette: Map<HawkinsTheme, Map<Mode, ThemeColors.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        Mode.Dark to ThemeColors.Rgba(22, 22, 22, 255),
        Mode.Light to ThemeColors.Rgba(22, 22, 22, 255)
      )
    )

  override fun colors(): Map<HawkinsTheme, Map<Mode, ThemeColors.Rgba>> = palette
}
