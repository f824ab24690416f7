package com.netflix.cl.model.game

/**
 * CL values of FriendshipStatus, written into events by name.
 */
enum class FriendshipStatus {
    blocked,
    connected,
    inviteReceived,
    inviteSent,
    notConnected,
}
