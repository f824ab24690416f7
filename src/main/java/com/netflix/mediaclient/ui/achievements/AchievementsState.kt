package com.netflix.mediaclient.ui.achievements

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement

/**
 * One list of the achievements panel: its [achievements] in display order, and whether the
 * device is [offline] (the list is then the last one known, shown dimmed).
 */
data class AchievementsState(
    val achievements: List<Achievement>,
    val offline: Boolean,
)
