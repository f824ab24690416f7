/*
 * Wraps a SocialPlayer as a row of one player list, and the subclass names the list. The base id
 * copies the player's id, so any item gives its id without unwrapping.
 */
package com.netflix.games.social.ui.models

sealed class PlayerItem(val id: String) {
    data class InviteItem(val socialPlayer: SocialPlayer) : PlayerItem(socialPlayer.id)

    data class SuggestedFriendItem(val socialPlayer: SocialPlayer) : PlayerItem(socialPlayer.id)

    data class MyFriendItem(val socialPlayer: SocialPlayer) : PlayerItem(socialPlayer.id)

    data class BlockedPlayerItem(val socialPlayer: SocialPlayer) : PlayerItem(socialPlayer.id)
}
