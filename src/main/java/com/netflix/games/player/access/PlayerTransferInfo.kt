package com.netflix.games.player.access

/**
 * A guest player's progress moving to a member player: both player ids, and whether the player
 * chose to keep the guest progress.
 */
data class PlayerTransferInfo(
    val guestPlayerId: String,
    val memberPlayerId: String,
    val transferFromGuest: Boolean,
)
