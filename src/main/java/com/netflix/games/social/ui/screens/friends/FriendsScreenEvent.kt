package com.netflix.games.social.ui.screens.friends

import com.netflix.mediaclient.ui.common.compose.UiEvent

/** UI events of the friends screen's rows. */
sealed interface FriendsScreenEvent : UiEvent {
    /** The row of the player [playerId] was clicked. */
    data class FriendClicked(val playerId: String) : FriendsScreenEvent
}
