package com.netflix.games.progression.achievements.remote

/** The achievements backend under the name the older repository fetches from: [AchievementsApi]. */
typealias AchievementsDataSource = AchievementsApi
