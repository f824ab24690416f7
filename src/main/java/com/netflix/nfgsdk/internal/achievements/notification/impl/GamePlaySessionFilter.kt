package com.netflix.nfgsdk.internal.achievements.notification.impl

import com.netflix.games.progression.achievements.uiInfra.events.AchievementUiEvent

/**
 * Keeps the achievement UI events of one game play session, [gamePlaySessionId] (the one current
 * when the popups were set up); with a null id only events unlocked without a session are kept.
 */
internal class GamePlaySessionFilter(private val gamePlaySessionId: String?) {
    fun accept(event: AchievementUiEvent): Boolean = event.gamePlaySessionId == gamePlaySessionId
}
