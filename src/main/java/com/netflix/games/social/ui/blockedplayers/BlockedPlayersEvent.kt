package com.netflix.games.social.ui.blockedplayers

/**
 * What the blocked players view model asks its activity to do or tells it happened.
 */
sealed interface BlockedPlayersEvent {
    /** Load the list again. */
    object Retry : BlockedPlayersEvent

    /** Leave the screen. */
    object NavigateBack : BlockedPlayersEvent

    /** An unblock was refused; the error dialog tells the user. */
    object UnblockFailed : BlockedPlayersEvent

    /** A player was unblocked. */
    object PlayerUnblocked : BlockedPlayersEvent
}
