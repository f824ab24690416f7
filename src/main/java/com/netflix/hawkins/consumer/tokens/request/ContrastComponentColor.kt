package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.HawkinsMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.DesignTokenSet
import com.netflix.hawkins.consumer.tokens.model.TokenTier

/**
 * Base flips between opaque white in Dark and opaque black in Light. Debug uses alpha 153 (60% of
 * 255) in both modes. values[theme] is null for themes other than Base and Debug.
 */
object ContrastComponentColor : DesignTokenSet {
    init {
        // Tier of this token
        @Suppress("UNUSED_VARIABLE")
        val tier = TokenTier.Component
    }

    // Red, green, blue and alpha per theme and mode
    override val values: Map<HawkinsTheme, Map<HawkinsMode, DesignTokenSet.HawkinsValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            HawkinsMode.Dark to DesignTokenSet.HawkinsValue(255, 255, 255, 255),
            HawkinsMode.Light to DesignTokenSet.HawkinsValue(0, 0, 0, 255)
        ),
        HawkinsTheme.Debug to mapOf(
            HawkinsMode.Dark to DesignTokenSet.HawkinsValue(15, 240, 15, 153),
            HawkinsMode.Light to DesignTokenSet.HawkinsValue(15, 240, 15, 153)
        )
    )
}
