package com.netflix.games.progression.achievements

/** The achievement status codes under the name the older network requests use: [StatusCode]. */
typealias AchievementStatusCode = StatusCode
