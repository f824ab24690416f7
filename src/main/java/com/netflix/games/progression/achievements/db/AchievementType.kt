package com.netflix.games.progression.achievements.db

/**
 * How an achievement is earned, as the backend's progress type tells it; stored by ordinal
 * (see [StateMapper]), so new types go at the end.
 */
enum class AchievementType {
    /** Unlocked or not, with no progress in between (the backend's BinaryProgress). */
    BINARY,

    /** Unlocked when its progress reaches a goal (the backend's GoalBasedProgress). */
    GOAL_BASED,
}
