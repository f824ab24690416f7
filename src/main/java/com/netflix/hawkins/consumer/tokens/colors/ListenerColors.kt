package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Mode
import com.netflix.hawkins.consumer.tokens.model.Tier
import com.netflix.hawkins.consumer.tokens.model.ThemeColors

object ListenerColors : ThemeColors {
  init {
    // Tier of this token; the value is not read further.
    val tier = Tier.Functional
  }

  /**
   * colorsFor returns this object for every key, so a change here shows for all keys. Base alpha
   * 179 is about 70%; Eclipse reads back as null.
   */
  private val palette: Map<HawkinsTheme, Map<Mode, ThemeColors.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        Mode.Dark to ThemeColors.Rgba(255, 255, 255, 179),
        Mode.Light to ThemeColors.Rgba(0, 0, 0, 179)
      ),
      HawkinsTheme.Debug to mapOf(
        Mode.Dark to ThemeColors.Rgba(15, 240, 15, 153),
        Mode.Light to ThemeColors.Rgba(15, 240, 15, 153)
      )
    )

  override fun colors(): Map<HawkinsTheme, Map<Mode, ThemeColors.Rgba>> = palette
}
