package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.TokenTier

/**
 * Base is white on Dark and black on Light at alpha 179, about 70% (179/255 ≈ 0.70). Debug uses
 * the shared green at alpha 153.
 */
public object ForegroundSecondary : ColorToken {
  override val colors: Map<HawkinsTheme, Map<ColorScheme,
      ColorToken.Rgba>> = run {
    val metric = TokenTier.Component
    mapOf(
      HawkinsTheme.Base to
          mapOf(
            ColorScheme.Dark to
                ColorToken.Rgba(255, 255, 255, 179),
            ColorScheme.Light to
                ColorToken.Rgba(0, 0, 0, 179)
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
