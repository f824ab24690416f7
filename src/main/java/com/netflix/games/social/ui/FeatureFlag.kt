package com.netflix.games.social.ui

/**
 * A feature flag that is either enabled or disabled (disabled by default).
 */
data class FeatureFlag(val enabled: Boolean = false)
