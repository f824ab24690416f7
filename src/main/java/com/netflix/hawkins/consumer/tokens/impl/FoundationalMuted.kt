/*
 * Provides a singleton colour token whose table holds a single theme. The table is built once with
 * the object and returned as is by colors().
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object FoundationalMuted : MetricTokens.ColorTokens {
    // Category of this token, read before the color table is built
    init {
        val category = MetricTokens.Tier.Foundational
    }

    /**
     * Base is the only key, so get(Debug) on the returned map yields null. Dark and Light carry
     * identical values, 0,0,0 with fourth component 153, so scheme choice changes nothing.
     */
    private val colors = mapOf(
        Base to mapOf( Dark to ColorValue(0, 0, 0, 153), Light to ColorValue(0, 0, 0, 153))
    )
    override fun colors()=colors
}
