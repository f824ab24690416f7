package com.netflix.games.social.ui.provider

import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.UiExperience

/**
 * What the social screens and panels read about the social UI before they open: whether the
 * feature is on, how it is shown and which of its features are on.
 */
interface SocialUiProvider {
    /** How the social UI is shown (not at all, native screens or the web view). */
    fun getExperience(): UiExperience

    fun getFeatureFlags(): SocialFeatureFlags

    /** True once the social feature was turned on for the current game and user. */
    fun isFeatureEnabled(): Boolean
}
