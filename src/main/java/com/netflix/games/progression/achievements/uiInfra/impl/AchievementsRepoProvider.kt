/*
 * Builds an achievements repository from the platform's game features agent, looking the agent up
 * again on each call.
 */
package com.netflix.games.progression.achievements.uiInfra.impl

import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsSource
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider

object AchievementsRepoProvider {
    fun provideRepo(): AchievementsRepo {
        // A missing link anywhere in this chain, or an agent of another type, leaves source null,
        // which gives a repository that returns empty data.
        val source = NetflixPlatformProvider.netflixPlatformProperty
            ?.services()
            ?.getAgent("GameFeaturesAgent") as? GameFeaturesAgent
        return AchievementsRepoImpl(source?.getAchievementsSource() as AchievementsSource?)
    }
}
