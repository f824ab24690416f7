package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.TokenTier

/**
 * Only Base is keyed. Both schemes use black at alpha 77, about 30% opacity (77/255 ≈ 0.30).
 */
public object FoundationBlackTranslucent : ColorToken {
  override val colors: Map<HawkinsTheme, Map<ColorScheme,
      ColorToken.Rgba>> = run {
    val metric = TokenTier.Foundational
    mapOf(
      HawkinsTheme.Base to
          mapOf(
            ColorScheme.Dark to
                ColorToken.Rgba(0, 0, 0, 77),
            ColorScheme.Light to
                ColorToken.Rgba(0, 0, 0, 77)
          )
    )
  }
}
