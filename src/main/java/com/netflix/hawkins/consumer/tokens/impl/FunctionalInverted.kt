package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.ColorToken.Color
import com.netflix.hawkins.consumer.tokens.color.TokenCategory

public object FunctionalInverted :ColorToken{
    // Category of this token, read before the color table is built
    init {
        val category = TokenCategory.Functional
    }

    /**
     * Base gives black on Dark and white on Light, the reverse of ComponentInvertedFull. Debug
     * green is at 51, 20% of 255.
     */
    private val colors = mapOf(
        Base to mapOf( Dark to Color(0, 0, 0, 255), Light to Color(255, 255, 255, 255)),
        Debug to mapOf( Dark to Color(15, 240, 15, 51), Light to Color(15, 240, 15, 51))
    )
    /**
     * Returns the same map on every call.
     */
    override fun themeColors()=colors
}
