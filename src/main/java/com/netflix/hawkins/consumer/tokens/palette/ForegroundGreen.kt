package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.TokenTier

/**
 * Base uses a lighter green on Dark and a darker one on Light. Debug uses one bright green at
 * alpha 153 (153/255 = 0.6).
 */
public object ForegroundGreen : ColorToken {
  override val colors: Map<HawkinsTheme, Map<ColorScheme,
      ColorToken.Rgba>> = run {
    val metric = TokenTier.Component
    mapOf(
      HawkinsTheme.Base to
          mapOf(
            ColorScheme.Dark to
                ColorToken.Rgba(43, 184, 113, 255),
            ColorScheme.Light to
                ColorToken.Rgba(12, 136, 73, 255)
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
