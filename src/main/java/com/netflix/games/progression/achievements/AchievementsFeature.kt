package com.netflix.games.progression.achievements

import com.netflix.mediaclient.service.NetflixPlatformProvider

/**
 * The achievements feature's switch as the SDK's menus read it. The platform's GameFeaturesAgent
 * starts achievements whenever it runs (no SDK config entry turns them off), so the feature is on
 * once the running platform has that agent, and off before. [toggle] is the same switch.
 */
object AchievementsFeature {
    private const val GAME_FEATURES_AGENT = "GameFeaturesAgent"

    val toggle: AchievementsFeature
        get() = this

    fun isEnabled(): Boolean =
        NetflixPlatformProvider.getNetflixPlatform()?.services()?.getAgent(GAME_FEATURES_AGENT) != null
}
