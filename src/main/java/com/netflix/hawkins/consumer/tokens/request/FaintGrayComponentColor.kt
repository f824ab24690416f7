package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.HawkinsMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.DesignTokenSet
import com.netflix.hawkins.consumer.tokens.model.TokenTier

/**
 * In Base, alpha 51 is 20% of 255 in Dark and 26 is about 10% in Light. Only Base and Debug are
 * keyed, so values[theme] is null for any other theme.
 */
object FaintGrayComponentColor : DesignTokenSet {
    init {
        // Tier of this token
        @Suppress("UNUSED_VARIABLE")
        val tier = TokenTier.Component
    }

    // Red, green, blue and alpha per theme and mode
    override val values: Map<HawkinsTheme, Map<HawkinsMode, DesignTokenSet.HawkinsValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            HawkinsMode.Dark to DesignTokenSet.HawkinsValue(128, 128, 128, 51),
            HawkinsMode.Light to DesignTokenSet.HawkinsValue(128, 128, 128, 26)
        ),
        HawkinsTheme.Debug to mapOf(
            HawkinsMode.Dark to DesignTokenSet.HawkinsValue(15, 240, 15, 51),
            HawkinsMode.Light to DesignTokenSet.HawkinsValue(15, 240, 15, 51)
        )
    )
}
