package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.HawkinsMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.DesignTokenSet
import com.netflix.hawkins.consumer.tokens.model.TokenTier

/**
 * Base uses the same colors as ContrastComponentColor at alpha 102, which is 40% of 255. Debug
 * stays at 51 (20%) in both modes. values[theme] is null for any other theme.
 */
object MutedContrastComponentColor : DesignTokenSet {
    init {
        // Tier of this token
        @Suppress("UNUSED_VARIABLE")
        val tier = TokenTier.Component
    }

    // Red, green, blue and alpha per theme and mode
    override val values: Map<HawkinsTheme, Map<HawkinsMode, DesignTokenSet.HawkinsValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            HawkinsMode.Dark to DesignTokenSet.HawkinsValue(255, 255, 255, 102),
            HawkinsMode.Light to DesignTokenSet.HawkinsValue(0, 0, 0, 102)
        ),
        HawkinsTheme.Debug to mapOf(
            HawkinsMode.Dark to DesignTokenSet.HawkinsValue(15, 240, 15, 51),
            HawkinsMode.Light to DesignTokenSet.HawkinsValue(15, 240, 15, 51)
        )
    )
}
