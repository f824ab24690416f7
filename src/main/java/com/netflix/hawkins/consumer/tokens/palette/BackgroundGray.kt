package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.TokenTier

/**
 * Mid gray at alpha 77, about 30%, in both schemes, so it tints what lies beneath rather than
 * covering it. Debug uses alpha 51.
 */
public object BackgroundGray : ColorToken {
  override val colors: Map<HawkinsTheme, Map<ColorScheme,
      ColorToken.Rgba>> = run {
    val metric = TokenTier.Component
    mapOf(
      HawkinsTheme.Base to
          mapOf(
            ColorScheme.Dark to
                ColorToken.Rgba(128, 128, 128, 77),
            ColorScheme.Light to
                ColorToken.Rgba(128, 128, 128, 77)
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
