package com.netflix.games.social.ui.events.player

import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.blockedplayers.BlockedPlayersUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent

/** UI events of a player row. */
object PlayerUiEvent {
    /** The unblock button of the player [id]: the blocked players screen's [BlockedPlayersUiEvent.UnblockPlayer]. */
    fun UnblockPlayer(id: String): UiEvent = BlockedPlayersUiEvent.UnblockPlayer(id)

    /** The row of the player [id] was clicked to open the player's profile. */
    data class OpenProfile(val id: String) : UiEvent

    /** The [action] on the player [id] that the user started has failed. */
    data class ActionFailed(val id: String, val action: SocialAction) : UiEvent
}
