package com.netflix.games.social.ui.events.invites

import com.netflix.games.social.db.SocialAction
import com.netflix.mediaclient.ui.common.compose.UiEvent

/** UI events of an incoming invite row. */
sealed interface InviteUiEvent : UiEvent {
    /** The row of the invite from [playerId] was clicked. */
    data class RowClicked(val playerId: String) : InviteUiEvent

    /** Accept the invite from [playerId] ([clicked] is true when the accept button was tapped). */
    data class AcceptInvite(val playerId: String, val clicked: Boolean) : InviteUiEvent

    /** Decline the invite from [playerId] ([clicked] is true when the decline button was tapped). */
    data class DeclineInvite(val playerId: String, val clicked: Boolean) : InviteUiEvent

    /** The [action] on the invite from [playerId], started from this row, has failed. */
    data class HandleActionResult(val playerId: String, val action: SocialAction) : InviteUiEvent
}
