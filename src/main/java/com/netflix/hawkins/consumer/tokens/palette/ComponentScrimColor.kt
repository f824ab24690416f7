package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.ColorToken.HawkinsColor
import com.netflix.hawkins.consumer.tokens.color.TokenTier

object ComponentScrimColor : ColorToken {
  private val metrics: Map<HawkinsTheme, Map<ColorScheme, HawkinsColor>>

  init {
    // Tier of this token.
    @Suppress("UNUSED_VARIABLE")
    val tier = TokenTier.Component
    // Base flips the first three values per scheme, 0 in Dark and 255 in Light, with the fourth
    // fixed at 102. Debug shares one color across schemes.
    metrics = mapOf(
      HawkinsTheme.Base to mapOf(
        ColorScheme.Dark to HawkinsColor(0, 0, 0, 102),
        ColorScheme.Light to HawkinsColor(255, 255, 255, 102),
      ),
      HawkinsTheme.Debug to mapOf(
        ColorScheme.Dark to HawkinsColor(15, 240, 15, 153),
        ColorScheme.Light to HawkinsColor(15, 240, 15, 153),
      ),
    )
  }

  override fun get(): Map<HawkinsTheme, Map<ColorScheme, HawkinsColor>> = metrics
}
