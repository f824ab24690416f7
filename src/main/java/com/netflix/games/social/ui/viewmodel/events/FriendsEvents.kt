package com.netflix.games.social.ui.viewmodel.events

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * UI events of the friends list screen.
 */
sealed interface FriendsUiEvent : UiEvent {
    object AddFriendsClicked : FriendsUiEvent

    data class AcceptInviteClicked(val playerId: String) : FriendsUiEvent
}

/**
 * Analytics events of the friends list screen.
 */
sealed interface FriendsClEvent : ClEvent {
    /** A button ([target]) was clicked on the screen [view]. */
    data class ButtonClicked(val view: AppView, val target: AppView) : FriendsClEvent
}
