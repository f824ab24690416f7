package com.netflix.games.social.ui.events.friends

import com.netflix.games.social.db.SocialAction
import com.netflix.mediaclient.ui.common.compose.UiEvent

/** UI events of a suggested friend row. */
sealed interface FriendUiEvents : UiEvent {
    /** The [action] (an invite) on the player [playerId], started from this row, has succeeded. */
    data class InviteSent(val playerId: String, val action: SocialAction) : FriendUiEvents

    /** The row of the player [playerId] was clicked. */
    data class RowClicked(val playerId: String) : FriendUiEvents

    /** The invite button of the player [playerId] was clicked ([clicked] is true for a click). */
    data class MetricsCollected(val playerId: String, val clicked: Boolean) : FriendUiEvents
}
