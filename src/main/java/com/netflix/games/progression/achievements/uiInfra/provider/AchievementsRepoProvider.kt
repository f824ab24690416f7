package com.netflix.games.progression.achievements.uiInfra.provider

import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.impl.AchievementsRepoProvider as RepoProvider

/** The achievements repo for the in-game popups: the one the achievements screen uses. */
object AchievementsRepoProvider {
    fun achievementsRepo(): AchievementsRepo = RepoProvider.provideRepo()
}
