package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.TokenTier

/**
 * Only Base is keyed, so other themes find no entry here. Dark and Light share one opaque gray
 * (alpha 255).
 */
public object FoundationGray : ColorToken {
  override val colors: Map<HawkinsTheme, Map<ColorScheme,
      ColorToken.Rgba>> = run {
    val metric = TokenTier.Foundational
    mapOf(
      HawkinsTheme.Base to
          mapOf(
            ColorScheme.Dark to
                ColorToken.Rgba(65, 65, 65, 255),
            ColorScheme.Light to
                ColorToken.Rgba(65, 65, 65, 255)
          )
    )
  }
}
