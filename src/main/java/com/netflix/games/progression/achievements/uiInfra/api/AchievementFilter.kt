/*
 * Holds the achievement categories to filter by, defaulting to an empty list.
 */
package com.netflix.games.progression.achievements.uiInfra.api

import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCategory

data class AchievementFilter(
    val categories: List<AchievementCategory> = emptyList()
)
