package com.netflix.games.progression.achievements.db

import androidx.room.TypeConverter

internal class StateMapper {
    /**
     * Stores value, not ordinal, so reordering AchievementState entries leaves rows intact.
     */
    @TypeConverter
    fun achievementStateToInt(state: AchievementState): Int = state.value

    // Stored by ordinal
    @TypeConverter
    fun ordinalStateToInt(state: AchievementType): Int = state.ordinal
}
