package com.netflix.games.player.access

/**
 * What a [PlayerAccessEvent] tells the game: access gained (no player before, one now), access
 * lost (a player before, none now), another player, or no change of player.
 */
enum class PlayerAccessEventType {
    ACCESS_GAINED,
    ACCESS_LOST,
    PLAYER_CHANGED,
    UNCHANGED,
}
