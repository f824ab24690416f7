package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.ColorToken.HawkinsColor
import com.netflix.hawkins.consumer.tokens.color.TokenTier

object ComponentRedColor : ColorToken {
  private val metrics: Map<HawkinsTheme, Map<ColorScheme, HawkinsColor>>

  init {
    // Tier of this token.
    @Suppress("UNUSED_VARIABLE")
    val tier = TokenTier.Component
    // Base gives each scheme its own color. The Debug color, (15, 240, 15, 153) in both schemes,
    // equals the one in ComponentAmberColor and ComponentScrimColor.
    metrics = mapOf(
      HawkinsTheme.Base to mapOf(
        ColorScheme.Dark to HawkinsColor(235, 57, 66, 255),
        ColorScheme.Light to HawkinsColor(193, 17, 25, 255),
      ),
      HawkinsTheme.Debug to mapOf(
        ColorScheme.Dark to HawkinsColor(15, 240, 15, 153),
        ColorScheme.Light to HawkinsColor(15, 240, 15, 153),
      ),
    )
  }

  override fun get(): Map<HawkinsTheme, Map<ColorScheme, HawkinsColor>> = metrics
}
