package com.netflix.games.social.bridge

import com.netflix.games.social.PresenceStatus

/**
 * Sends the social events of a player to the game. [com.netflix.games.social.ui.events.SocialEventHandlerManager]
 * calls it before its registered handlers; whoever builds the manager supplies the channel to the game.
 */
interface PlayerEventSender {
    fun sendFriendAdded(playerId: String)
    fun sendFriendRemoved(playerId: String)
    fun sendBlockAdded(playerId: String)
    fun sendBlockRemoved(playerId: String)
    fun sendPresenceUpdated(playerId: String, status: PresenceStatus)
}
