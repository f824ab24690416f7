package com.netflix.games.progression.achievements

/** The achievement status codes under the name the older achievements classes import: [StatusCode]. */
typealias AchievementStatus = StatusCode
