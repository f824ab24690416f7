package com.netflix.games.social.ui.sheet.block

import com.netflix.games.social.db.SocialAction
import com.netflix.mediaclient.ui.common.compose.UiEvent

/** UI events of the block confirmation sheet. */
sealed interface BlockUiEvent : UiEvent {
    /** Block [playerId]. */
    data class Block(val playerId: String) : BlockUiEvent

    /** Unblock [playerId]. */
    data class Unblock(val playerId: String) : BlockUiEvent

    /** The block of [playerId] was cancelled. */
    data class CancelBlock(val playerId: String) : BlockUiEvent

    /** The [action] on [playerId] has succeeded. */
    data class ActionSucceeded(val playerId: String, val action: SocialAction) : BlockUiEvent
}
