package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.ColorToken.HawkinsColor
import com.netflix.hawkins.consumer.tokens.color.TokenTier

object ComponentAmberColor : ColorToken {
  private val metrics: Map<HawkinsTheme, Map<ColorScheme, HawkinsColor>>

  /**
   * Object init runs once, on first access, so metrics is fixed after that.
   */
  init {
    // Tier of this token.
    @Suppress("UNUSED_VARIABLE")
    val tier = TokenTier.Component
    // Base picks a separate color per scheme. Debug uses the same (15, 240, 15, 153) for both, as
    // ComponentRedColor does.
    metrics = mapOf(
      HawkinsTheme.Base to mapOf(
        ColorScheme.Dark to HawkinsColor(216, 157, 49, 255),
        ColorScheme.Light to HawkinsColor(159, 108, 15, 255),
      ),
      HawkinsTheme.Debug to mapOf(
        ColorScheme.Dark to HawkinsColor(15, 240, 15, 153),
        ColorScheme.Light to HawkinsColor(15, 240, 15, 153),
      ),
    )
  }

  override fun get(): Map<HawkinsTheme, Map<ColorScheme, HawkinsColor>> = metrics
}
