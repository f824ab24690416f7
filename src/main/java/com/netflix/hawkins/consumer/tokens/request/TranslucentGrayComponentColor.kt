package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.HawkinsMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.DesignTokenSet
import com.netflix.hawkins.consumer.tokens.model.TokenTier

/**
 * Base alpha 77 is about 30% of 255 (77/255 ≈ 0.30) and is the same in both modes, unlike
 * FaintGrayComponentColor's 51 and 26. values[theme] is null for themes other than Base and Debug.
 */
object TranslucentGrayComponentColor : DesignTokenSet {
    init {
        // Tier of this token
        @Suppress("UNUSED_VARIABLE")
        val tier = TokenTier.Component
    }

    // Red, green, blue and alpha per theme and mode
    override val values: Map<HawkinsTheme, Map<HawkinsMode, DesignTokenSet.HawkinsValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            HawkinsMode.Dark to DesignTokenSet.HawkinsValue(128, 128, 128, 77),
            HawkinsMode.Light to DesignTokenSet.HawkinsValue(128, 128, 128, 77)
        ),
        HawkinsTheme.Debug to mapOf(
            HawkinsMode.Dark to DesignTokenSet.HawkinsValue(15, 240, 15, 51),
            HawkinsMode.Light to DesignTokenSet.HawkinsValue(15, 240, 15, 51)
        )
    )
}
