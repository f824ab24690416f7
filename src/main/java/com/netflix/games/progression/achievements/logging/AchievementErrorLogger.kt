package com.netflix.games.progression.achievements.logging

/** The achievements event logger under the name the older network requests report errors to. */
typealias AchievementErrorLogger = AchievementEventLogger
