package com.netflix.games.attribution

/**
 * Whether the player has consented to attribution.
 */
interface AttributionConsentChecker {
    fun hasConsent(): Boolean
}
