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

    fun achievementTypeToLong(type: AchievementType): Long = ordinalStateToInt(type).toLong()

    fun stateToLong(state: AchievementState): Long = achievementStateToInt(state).toLong()

    // Reads back what achievementStateToInt stored; a value with no state is a corrupt row.
    fun intToAchievementState(value: Int): AchievementState =
        requireNotNull(AchievementState.byValue[value]) { "unknown achievement state $value" }

    fun intToAchievementType(ordinal: Int): AchievementType = AchievementType.entries[ordinal]
}
