package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.ColorToken.Color
import com.netflix.hawkins.consumer.tokens.color.TokenCategory

public object FunctionalGray :ColorToken{
    // Category of this token, read before the color table is built
    init {
        val category = TokenCategory.Functional
    }

    /**
     * Both schemes use mid gray 128, with fourth component 102 (40%) on Dark and 179 (70%) on
     * Light. Debug uses one green for both schemes.
     */
    private val colors = mapOf(
        Base to mapOf( Dark to Color(128, 128, 128, 102), Light to Color(128, 128, 128, 179)),
        Debug to mapOf( Dark to Color(15, 240, 15, 153), Light to Color(15, 240, 15, 153))
    )
    /**
     * Returns the same map on every call.
     */
    override fun themeColors()=colors
}
