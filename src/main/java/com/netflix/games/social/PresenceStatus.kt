package com.netflix.games.social

/**
 * Whether a player is online, as the game sees it in [PresenceInfo] and as the social database
 * stores it.
 */
enum class PresenceStatus {
    ONLINE,
    OFFLINE
}
