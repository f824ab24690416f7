package com.netflix.games.social.ui.viewmodel.events

import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * UI events of the find friends screen.
 */
sealed interface FindFriendsUiEvent : UiEvent {
    /** Send a friend invite to the player [playerId]. */
    data class SendInviteClicked(val playerId: String) : FindFriendsUiEvent
}
