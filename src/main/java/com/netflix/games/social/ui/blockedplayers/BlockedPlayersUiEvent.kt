package com.netflix.games.social.ui.blockedplayers

import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * Taps on the blocked players screen.
 */
sealed interface BlockedPlayersUiEvent : UiEvent {
    /** The unblock button of the player [id]. */
    data class UnblockPlayer(val id: String) : BlockedPlayersUiEvent
}
