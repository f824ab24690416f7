package com.netflix.games.player.access

/**
 * The player's membership as the SDK's public API reports it.
 */
enum class MembershipStatus {
    GUEST,
    REGISTERED_GUEST,
    MEMBER,
}
