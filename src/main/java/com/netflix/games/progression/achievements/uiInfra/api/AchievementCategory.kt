package com.netflix.games.progression.achievements.uiInfra.api

/** The achievement category under the name the older repository imports. */
typealias AchievementCategory = com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCategory
