/*
 * Holds the muted component category's colors by theme and scheme; colors() returns the map built
 * once when the object is initialized.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

/**
 * Component category color definitions
 */
object ComponentMuted : MetricTokens.ColorTokens {
    override fun colors() = metricsByTheme
    /**
     * Base uses 102 as the fourth component in both schemes, so Dark and Light differ only in the
     * first three.
     */
    private val metricsByTheme = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(255, 255, 255, 102),
            ColorScheme.Light to ColorValue(0, 0, 0, 102),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 153),
            ColorScheme.Light to ColorValue(15, 240, 15, 153),
        ),
    )

}
