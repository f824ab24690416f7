package com.netflix.games.social

import com.netflix.games.Callback
import com.netflix.games.player.profiles.Profile

/**
 * The social API a game calls: the current player's friends and blocked players, other players'
 * presence, removing a friend, and the SDK's player, report and block panels. Every callback runs
 * on the main thread.
 */
interface SocialApi {
    /**
     * Adds [handler] to those told of friend, block and presence changes.
     */
    fun registerEventHandler(handler: SocialEventHandler)

    fun unregisterEventHandler(handler: SocialEventHandler)

    /**
     * Delivers the current player's friends, or an error code such as -3 (no player selected) or
     * -9 (social not enabled).
     */
    fun getFriends(callback: Callback<List<Profile>>)

    /**
     * Delivers the players the current player has blocked.
     */
    fun getBlocks(callback: Callback<List<Profile>>)

    /**
     * Delivers the presence of each player in [playerIds], keyed by player id.
     */
    fun getPresenceInfo(
        playerIds: MutableList<String>,
        callback: Callback<MutableMap<String, PresenceInfoResult>>
    )

    /**
     * Removes the friend [playerId] and delivers its id, or -8003 / -8004 when the friendship
     * could not be removed.
     */
    fun removeFriend(playerId: String, callback: Callback<String>)

    /** Opens the SDK's panel for the player [playerId]. */
    fun showSocialModal(playerId: String)

    /** Opens the SDK's panel for reporting the player [playerId]. */
    fun showReportPlayerModal(playerId: String)

    /** Opens the SDK's panel for blocking the player [playerId]. */
    fun showBlockPlayerModal(playerId: String)
}
