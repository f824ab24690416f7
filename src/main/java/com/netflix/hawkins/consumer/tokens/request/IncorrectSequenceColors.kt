package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.ColorToken.Color
import com.netflix.hawkins.consumer.tokens.color.TokenCategory

public object IncorrectSequenceColors : ColorToken {

    init {
        val category = TokenCategory.Component
    }

    /**
     * Light has fourth value 0 in both Base and Eclipse, even though their first three values
     * differ (0 versus 255). Dark uses 179 of 255, about 70%, with different values.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to Color(22, 22, 22, 179),
            Light to Color(0, 0, 0, 0)
        ),
        HawkinsTheme.Debug to mapOf(
            Dark to Color(15, 240, 15, 51),
            Light to Color(15, 240, 15, 51)
        ),
        HawkinsTheme.Eclipse to mapOf(
            Dark to Color(0, 0, 0, 179),
            Light to Color(255, 255, 255, 0)
        ),
    )

    override fun colorsByTheme(): Map<HawkinsTheme, Map<ColorScheme, Color>> {
        return colors
    }
}
