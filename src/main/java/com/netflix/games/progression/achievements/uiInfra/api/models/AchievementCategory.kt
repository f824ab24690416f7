package com.netflix.games.progression.achievements.uiInfra.api.models

/**
 * Represents a category for an achievement. Categories are used to filter achievements.
 */
sealed interface AchievementCategory {
    /**
     * The primary achievement category.
     */
    object Primary : AchievementCategory

    /**
     * The secondary achievement category.
     */
    object Secondary : AchievementCategory
}
