package com.netflix.games.progression.achievements.repository

import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.remote.AchievementsApi

/** The name of the achievement an entry is stored for (the name the game unlocks it by). */
internal val AchievementEntry.categoryId: String
    get() = name

/** The achievements a fetch returned ([AchievementsApi.ListResult.achievements]). */
internal val AchievementsApi.ListResult.entries: List<AchievementEntry>?
    get() = achievements
