package com.netflix.nfgsdk.internal.ui.achievements.api

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement

/** Hears which unlocked achievements a popup has shown and which the player tapped. */
interface AchievementNotifier {
    fun onNotificationShown(achievements: List<Achievement>)

    fun onNotificationSelected(achievements: List<Achievement>)
}
