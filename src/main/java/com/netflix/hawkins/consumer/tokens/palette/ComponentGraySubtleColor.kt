package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.ColorToken.HawkinsColor
import com.netflix.hawkins.consumer.tokens.color.TokenTier

object ComponentGraySubtleColor : ColorToken {
  private val metrics: Map<HawkinsTheme, Map<ColorScheme, HawkinsColor>>

  init {
    // Tier of this token.
    @Suppress("UNUSED_VARIABLE")
    val tier = TokenTier.Component
    // Only the fourth value differs in Base: 51 in Dark, 26 in Light, roughly a tenth of 255.
    // Debug shares one color, fourth value 51, across schemes.
    metrics = mapOf(
      HawkinsTheme.Base to mapOf(
        ColorScheme.Dark to HawkinsColor(128, 128, 128, 51),
        ColorScheme.Light to HawkinsColor(128, 128, 128, 26),
      ),
      HawkinsTheme.Debug to mapOf(
        ColorScheme.Dark to HawkinsColor(15, 240, 15, 51),
        ColorScheme.Light to HawkinsColor(15, 240, 15, 51),
      ),
    )
  }

  override fun get(): Map<HawkinsTheme, Map<ColorScheme, HawkinsColor>> = metrics
}
