package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.ColorToken.Color
import com.netflix.hawkins.consumer.tokens.color.TokenCategory

public object FoundationalMuted :ColorToken{
    // Category of this token, read before the color table is built
    init {
        val category = TokenCategory.Foundational
    }

    /**
     * Only Base has an entry, so a Debug lookup in this map finds nothing. Both schemes share
     * black at 153, 60% of 255.
     */
    private val colors = mapOf(
        Base to mapOf( Dark to Color(0, 0, 0, 153), Light to Color(0, 0, 0, 153))
    )
    override fun themeColors()=colors
}
