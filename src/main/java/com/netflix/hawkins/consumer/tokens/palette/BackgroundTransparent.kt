package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.TokenTier

/**
 * Base and Eclipse are fully transparent (alpha 0), so their RGB values never show. Debug is the
 * only theme where this token is visible, using the shared green at alpha 51.
 */
public object BackgroundTransparent : ColorToken {
  override val colors: Map<HawkinsTheme, Map<ColorScheme,
      ColorToken.Rgba>> = run {
    val metric = TokenTier.Component
    mapOf(
      HawkinsTheme.Base to
          mapOf(
            ColorScheme.Dark to
                ColorToken.Rgba(0, 0, 0, 0),
            ColorScheme.Light to
                ColorToken.Rgba(0, 0, 0, 0)
          ),
      HawkinsTheme.Debug to
          mapOf(
            ColorScheme.Dark to
                ColorToken.Rgba(15, 240, 15, 51),
            ColorScheme.Light to
                ColorToken.Rgba(15, 240, 15, 51)
          ),
      HawkinsTheme.Eclipse to
          mapOf(
            ColorScheme.Dark to
                ColorToken.Rgba(0, 0, 0, 0),
            ColorScheme.Light to
                ColorToken.Rgba(0, 0, 0, 0)
          )
    )
  }
}
