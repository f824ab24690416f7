package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CommonMode
import com.netflix.hawkins.consumer.tokens.CommonMode.Dark
import com.netflix.hawkins.consumer.tokens.CommonMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.definition.ColorToken
import com.netflix.hawkins.consumer.tokens.definition.ColorToken.Color
import com.netflix.hawkins.consumer.tokens.definition.TokenLevel

/**
 * White at alpha 0xB3, which is 179 of 255 or about 70% opacity, and the same in Dark and Light.
 */
object WhiteTranslucentPalette : ColorToken {
    private val palette = run {
        // Level of the token hierarchy this palette belongs to
        val level = TokenLevel.Foundational
        mapOf(
            Base to mapOf(
                Dark to Color(
                    red = 0xFF,
                    green = 0xFF,
                    blue = 0xFF,
                    alpha = 0xB3,
                ),
                Light to Color(
                    red = 0xFF,
                    green = 0xFF,
                    blue = 0xFF,
                    alpha = 0xB3,
                )
            )
        )
    }

    /**
     * Only Base is keyed, so a Debug or any other theme lookup returns null.
     */
    override fun colors(): Map<HawkinsTheme, Map<CommonMode, Color>> = palette
}
