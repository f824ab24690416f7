package com.netflix.games.progression.achievements

/** The achievements service under the name AchievementsProvider uses: [AchievementServiceImpl]. */
typealias AchievementsServiceImpl = AchievementServiceImpl
