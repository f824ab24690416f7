package com.netflix.games.social.ui.models

/**
 * A row of the friends list: an incoming friend request or a friend.
 */
sealed class FriendListItem(val friend: FriendModel) {
    class Invite(friend: FriendModel) : FriendListItem(friend) {
        constructor(player: SocialPlayer) : this(player.toFriendModel())
    }

    class Friend(friend: FriendModel) : FriendListItem(friend) {
        constructor(player: SocialPlayer) : this(player.toFriendModel())
    }
}
