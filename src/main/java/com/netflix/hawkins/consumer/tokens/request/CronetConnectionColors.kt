package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.ColorToken.Color
import com.netflix.hawkins.consumer.tokens.color.TokenCategory

public object CronetConnectionColors : ColorToken {

    init {
        val category = TokenCategory.Component
    }

    /**
     * Only Base and Debug are keyed, so a lookup for any other theme finds no entry. Base differs
     * per scheme, while Debug gives both schemes one color.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to Color(216, 157, 49, 255),
            Light to Color(159, 108, 15, 255)
        ),
        HawkinsTheme.Debug to mapOf(
            Dark to Color(15, 240, 15, 153),
            Light to Color(15, 240, 15, 153)
        ),
    )

    /**
     * Returns the same read-only map on every call.
     */
    override fun colorsByTheme(): Map<HawkinsTheme, Map<ColorScheme, Color>> {
        return colors
    }
}
