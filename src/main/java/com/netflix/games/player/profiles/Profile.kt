package com.netflix.games.player.profiles

/**
 * A player as the game sees it: its player id and its public handle.
 */
data class Profile(
    val playerId: String,
    val handle: String,
)
