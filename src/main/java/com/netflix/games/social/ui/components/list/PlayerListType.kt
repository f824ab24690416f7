package com.netflix.games.social.ui.components.list

/**
 * The kind of player list a [MetricsState] holds.
 */
enum class PlayerListType {
    MyFriend,
    IncomingInvite,
    SuggestedFriend,
    BlockedPlayer,
}
