package com.netflix.games.social

import com.netflix.games.player.profiles.Profile

/**
 * Told by the SDK when the current player's social state changes: a friend added or removed, a
 * player blocked or unblocked, a friend's presence changed. Register one through
 * [SocialApi.registerEventHandler].
 */
interface SocialEventHandler {
    fun onFriendAdded(profile: Profile)

    fun onFriendRemoved(profile: Profile)

    fun onBlockAdded(profile: Profile)

    fun onBlockRemoved(profile: Profile)

    fun onPresenceUpdated(presenceInfo: PresenceInfo)
}
