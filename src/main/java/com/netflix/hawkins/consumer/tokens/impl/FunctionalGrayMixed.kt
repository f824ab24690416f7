/*
 * Supplies a singleton colour token whose Base and Debug themes each map Dark and Light to a
 * ColorValue. The whole table is fixed at object initialisation and read through colors().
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

public object FunctionalGrayMixed : MetricTokens.ColorTokens {
    // Category of this token, read before the color table is built
    init {
        val category = MetricTokens.Tier.Functional
    }

    /**
     * Same first three components as FunctionalGray, but with lower fourth components: 51 for Dark
     * and 102 for Light, against 102 and 179 there. Debug is unchanged at 153 for both schemes.
     */
    private val colors = mapOf(
        Base to mapOf( Dark to ColorValue(128, 128, 128, 51), Light to ColorValue(128, 128, 128, 102)),
        Debug to mapOf( Dark to ColorValue(15, 240, 15, 153), Light to ColorValue(15, 240, 15, 153))
    )
    override fun colors()=colors
}
