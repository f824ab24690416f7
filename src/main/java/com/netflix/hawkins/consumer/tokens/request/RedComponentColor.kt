package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.HawkinsMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.DesignTokenSet
import com.netflix.hawkins.consumer.tokens.model.TokenTier

/**
 * Base gives the same opaque red in both modes, so switching mode never changes it. Debug alpha 51
 * is 20% of 255. values[theme] is null for themes other than Base and Debug.
 */
object RedComponentColor : DesignTokenSet {
    init {
        // Tier of this token
        @Suppress("UNUSED_VARIABLE")
        val tier = TokenTier.Component
    }

    // Red, green, blue and alpha per theme and mode
    override val values: Map<HawkinsTheme, Map<HawkinsMode, DesignTokenSet.HawkinsValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            HawkinsMode.Dark to DesignTokenSet.HawkinsValue(229, 9, 20, 255),
            HawkinsMode.Light to DesignTokenSet.HawkinsValue(229, 9, 20, 255)
        ),
        HawkinsTheme.Debug to mapOf(
            HawkinsMode.Dark to DesignTokenSet.HawkinsValue(15, 240, 15, 51),
            HawkinsMode.Light to DesignTokenSet.HawkinsValue(15, 240, 15, 51)
        )
    )
}
