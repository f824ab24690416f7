package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.ColorToken.HawkinsColor
import com.netflix.hawkins.consumer.tokens.color.TokenTier

object ComponentContrastColor : ColorToken {
  private val metrics: Map<HawkinsTheme, Map<ColorScheme, HawkinsColor>>

  init {
    // Tier of this token.
    @Suppress("UNUSED_VARIABLE")
    val tier = TokenTier.Component
    // Base holds the same values as FunctionalContrastColor. The two objects differ only in the
    // Debug fourth value, 153 here versus 51 there.
    metrics = mapOf(
      HawkinsTheme.Base to mapOf(
        ColorScheme.Dark to HawkinsColor(255, 255, 255, 255),
        ColorScheme.Light to HawkinsColor(0, 0, 0, 255),
      ),
      HawkinsTheme.Debug to mapOf(
        ColorScheme.Dark to HawkinsColor(15, 240, 15, 153),
        ColorScheme.Light to HawkinsColor(15, 240, 15, 153),
      ),
    )
  }

  /**
   * Returns the single map built in init.
   */
  override fun get(): Map<HawkinsTheme, Map<ColorScheme, HawkinsColor>> = metrics
}
