package com.netflix.games.social.ui

/**
 * Typed feature flags for gating social UI behavior.
 *
 * All features are disabled by default; use [SocialFeatureFlags.allEnabled] to enable all of them.
 */
data class SocialFeatureFlags(
    val blocking: FeatureFlag = FeatureFlag(),
    val friends: FeatureFlag = FeatureFlag(),
    val reporting: FeatureFlag = FeatureFlag(),
    val settings: FeatureFlag = FeatureFlag(),
) {
    /**
     * allEnabled builds a new instance on every call, with each flag set to FeatureFlag(true).
     */
    companion object {
        /**
         * Enables all features.
         */
        fun allEnabled(): SocialFeatureFlags = SocialFeatureFlags(
            blocking = FeatureFlag(true),
            friends = FeatureFlag(true),
            reporting = FeatureFlag(true),
            settings = FeatureFlag(true),
        )
    }
}
