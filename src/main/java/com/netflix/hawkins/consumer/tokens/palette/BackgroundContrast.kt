package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.TokenTier

/**
 * Base matches ForegroundSecondary: white on Dark, black on Light, alpha 179. Debug uses alpha 51
 * (20%), as every background token here does.
 */
public object BackgroundContrast : ColorToken {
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
                ColorToken.Rgba(15, 240, 15, 51),
            ColorScheme.Light to
                ColorToken.Rgba(15, 240, 15, 51)
          )
    )
  }
}
