package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.ColorToken.Color
import com.netflix.hawkins.consumer.tokens.color.TokenCategory

public object RequestInFlightColors : ColorToken {

    init {
        val category = TokenCategory.Foundational
    }

    /**
     * Base is the only theme here, so Debug and every other theme find no entry. Both schemes
     * share one color with fourth value 255.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to Color(35, 35, 35, 255),
            Light to Color(35, 35, 35, 255)
        ),
    )

    override fun colorsByTheme(): Map<HawkinsTheme, Map<ColorScheme, Color>> {
        return colors
    }
}
