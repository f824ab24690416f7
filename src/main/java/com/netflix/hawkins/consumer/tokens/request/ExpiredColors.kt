package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.ColorToken.Color
import com.netflix.hawkins.consumer.tokens.color.TokenCategory

public object ExpiredColors : ColorToken {

    init {
        val category = TokenCategory.Component
    }

    /**
     * The fourth values are lower here: 77 of 255 is about 30% for Base, and 51 is 20% for Debug.
     * No theme beyond Base and Debug is keyed.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to Color(128, 128, 128, 77),
            Light to Color(128, 128, 128, 77)
        ),
        HawkinsTheme.Debug to mapOf(
            Dark to Color(15, 240, 15, 51),
            Light to Color(15, 240, 15, 51)
        ),
    )

    override fun colorsByTheme(): Map<HawkinsTheme, Map<ColorScheme, Color>> {
        return colors
    }
}
