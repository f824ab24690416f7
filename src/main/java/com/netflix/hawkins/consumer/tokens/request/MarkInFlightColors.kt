package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.ColorToken.Color
import com.netflix.hawkins.consumer.tokens.color.TokenCategory

public object MarkInFlightColors : ColorToken {

    init {
        val category = TokenCategory.Foundational
    }

    /**
     * Only Base is keyed, and both schemes share one color. It differs from RequestInFlightColors
     * (35) and DeliveredColors (0) only in the first three values.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to Color(45, 45, 45, 255),
            Light to Color(45, 45, 45, 255)
        ),
    )

    override fun colorsByTheme(): Map<HawkinsTheme, Map<ColorScheme, Color>> {
        return colors
    }
}
