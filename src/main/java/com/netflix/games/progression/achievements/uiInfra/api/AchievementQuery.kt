package com.netflix.games.progression.achievements.uiInfra.api

/** The filter the repo narrows its achievements by, under the name the repo uses. */
typealias AchievementQuery = AchievementFilter
