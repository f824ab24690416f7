/*
 * Supplies a fixed ColorValue table for Base and Debug, looked up by HawkinsTheme and then
 * ColorScheme, through MetricTokens.ColorTokens. The object builds it once on first access and
 * colors() returns that same map.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object DefaultRetryPolicy : MetricTokens.ColorTokens {

    init {
        // Reads the component category; the value itself is not used.
        val metric = MetricTokens.Tier.Component
    }

    /**
     * Dark and Light carry the same value under Base, and again under Debug, so the scheme does
     * not change the result. get() for Eclipse gives null.
     */
    private val set: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = mapOf(
            HawkinsTheme.Base to mapOf(
                    ColorScheme.Dark to ColorValue(0, 0, 0, 0),
                    ColorScheme.Light to ColorValue(0, 0, 0, 0)),
            HawkinsTheme.Debug to mapOf(
                    ColorScheme.Dark to ColorValue(15, 240, 15, 51),
                    ColorScheme.Light to ColorValue(15, 240, 15, 51))
    )

    /**
     * Hands back the stored map itself rather than a fresh copy.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = set

}
