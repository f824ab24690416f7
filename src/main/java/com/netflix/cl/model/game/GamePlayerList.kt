package com.netflix.cl.model.game

/**
 * CL values of GamePlayerList, written into events by name.
 */
enum class GamePlayerList {
    blockedPlayerList,
    friendsList,
    incomingFriendRequestsList,
    suggestedFriendsList,
}
