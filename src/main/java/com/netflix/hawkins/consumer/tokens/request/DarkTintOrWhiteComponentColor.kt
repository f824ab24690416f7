package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.HawkinsMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.DesignTokenSet
import com.netflix.hawkins.consumer.tokens.model.TokenTier

/**
 * Light is opaque white in both Base and Eclipse. In Dark, Base uses gray 22 and Eclipse uses
 * black, both at alpha 51 (20% of 255). values[theme] is null for any theme but these three.
 */
object DarkTintOrWhiteComponentColor : DesignTokenSet {
    init {
        // Tier of this token
        @Suppress("UNUSED_VARIABLE")
        val tier = TokenTier.Component
    }

    // Red, green, blue and alpha per theme and mode
    override val values: Map<HawkinsTheme, Map<HawkinsMode, DesignTokenSet.HawkinsValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            HawkinsMode.Dark to DesignTokenSet.HawkinsValue(22, 22, 22, 51),
            HawkinsMode.Light to DesignTokenSet.HawkinsValue(255, 255, 255, 255)
        ),
        HawkinsTheme.Debug to mapOf(
            HawkinsMode.Dark to DesignTokenSet.HawkinsValue(15, 240, 15, 51),
            HawkinsMode.Light to DesignTokenSet.HawkinsValue(15, 240, 15, 51)
        ),
        HawkinsTheme.Eclipse to mapOf(
            HawkinsMode.Dark to DesignTokenSet.HawkinsValue(0, 0, 0, 51),
            HawkinsMode.Light to DesignTokenSet.HawkinsValue(255, 255, 255, 255)
        )
    )
}
