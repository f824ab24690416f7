package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.TokenTier

/**
 * Base is opaque white on Dark and opaque black on Light. ForegroundSecondary uses the same colors
 * at alpha 179, and Debug matches it exactly.
 */
public object ForegroundPrimary : ColorToken {
  override val colors: Map<HawkinsTheme, Map<ColorScheme,
      ColorToken.Rgba>> = run {
    val metric = TokenTier.Component
    mapOf(
      HawkinsTheme.Base to
          mapOf(
            ColorScheme.Dark to
                ColorToken.Rgba(255, 255, 255, 255),
            ColorScheme.Light to
                ColorToken.Rgba(0, 0, 0, 255)
          ),
      HawkinsTheme.Debug to
          mapOf(
            ColorScheme.Dark to
                ColorToken.Rgba(15, 240, 15, 153),
            ColorScheme.Light to
                ColorToken.Rgba(15, 240, 15, 153)
          )
    )
  }
}
