package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.HawkinsMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.DesignTokenSet
import com.netflix.hawkins.consumer.tokens.model.TokenTier

/**
 * Base is the reverse of MutedContrastComponentColor: black in Dark and white in Light, each at
 * alpha 102 (40% of 255). Debug uses 153 (60%). values[theme] is null for any other theme.
 */
object MutedInverseComponentColor : DesignTokenSet {
    init {
        // Tier of this token
        @Suppress("UNUSED_VARIABLE")
        val tier = TokenTier.Component
    }

    // Red, green, blue and alpha per theme and mode
    override val values: Map<HawkinsTheme, Map<HawkinsMode, DesignTokenSet.HawkinsValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            HawkinsMode.Dark to DesignTokenSet.HawkinsValue(0, 0, 0, 102),
            HawkinsMode.Light to DesignTokenSet.HawkinsValue(255, 255, 255, 102)
        ),
        HawkinsTheme.Debug to mapOf(
            HawkinsMode.Dark to DesignTokenSet.HawkinsValue(15, 240, 15, 153),
            HawkinsMode.Light to DesignTokenSet.HawkinsValue(15, 240, 15, 153)
        )
    )
}
