package com.netflix.games.social

/**
 * A player's presence: the player's id, whether the player is online ([status]) and whether the
 * player is playing the same game as the current player.
 */
data class PresenceInfo(
    val playerId: String,
    val status: PresenceStatus,
    val isPlayingSameGame: Boolean,
)
