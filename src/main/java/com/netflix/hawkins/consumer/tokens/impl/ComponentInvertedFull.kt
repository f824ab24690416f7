/*
 * Supplies a singleton colour token from a constant two-level map: theme selects an inner map, and
 * colour scheme selects the ColorValue within it. colors() is the only way in.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object ComponentInvertedFull : MetricTokens.ColorTokens {
    // Category of this token, read before the color table is built
    init {
        val category = MetricTokens.Tier.Component
    }

    /**
     * Base pairs 255,255,255 for Dark with 0,0,0 for Light, both at the top fourth component of
     * 255. Debug gives both schemes one shared value whose fourth component is 153.
     */
    private val colors = mapOf(
        Base to mapOf( Dark to ColorValue(255, 255, 255, 255), Light to ColorValue(0, 0, 0, 255)),
        Debug to mapOf( Dark to ColorValue(15, 240, 15, 153), Light to ColorValue(15, 240, 15, 153))
    )
    /**
     * Hands back the stored map itself, so repeated calls yield the same instance.
     */
    override fun colors()=colors
}
