package com.netflix.games.progression.achievements.uiInfra.events

import com.netflix.mediaclient.service.NetflixPlatformProvider

/**
 * An achievement the player has just unlocked, as the in-game popup shows it: its id (the name the
 * game unlocks it by), its title, and the game play session it was unlocked in (read when the
 * event is made; null when the platform has no game session).
 */
data class AchievementUiEvent(
    val achievementId: String,
    val title: String?,
    val gamePlaySessionId: String? = NetflixPlatformProvider.getGamePlaySessionId(),
)
