package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.ColorToken.Color
import com.netflix.hawkins.consumer.tokens.color.TokenCategory

public object DeliveredColors : ColorToken {

    init {
        val category = TokenCategory.Foundational
    }

    /**
     * Only Base is keyed, so other themes find no entry. Both schemes share 0, 0, 0, 255, which
     * differs from MarkInFlightColors and RequestInFlightColors only in the first three values.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to Color(0, 0, 0, 255),
            Light to Color(0, 0, 0, 255)
        ),
    )

    override fun colorsByTheme(): Map<HawkinsTheme, Map<ColorScheme, Color>> {
        return colors
    }
}
