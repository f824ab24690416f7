package com.netflix.mediaclient.ui.common.compose

/**
 * Something the player did on a Compose screen, handed to the screen's [UiEventHandler].
 */
interface UiEvent

/**
 * The UI events every screen shares.
 */
sealed interface BaseUiEvent : UiEvent {
    /**
     * The player closed an error dialog; [uiEventOnClose], when set, is the event to handle next
     * (the one the error was shown with).
     */
    data class CloseErrorDialog(val uiEventOnClose: UiEvent? = null) : BaseUiEvent

    /** The player went back (back arrow or back key). */
    data object NavigationBack : BaseUiEvent

    /** The player chose to leave the SDK screen and return to the game. */
    data object BackToGame : BaseUiEvent

    /** The player asked to try the connection again. */
    data object RetryConnectivity : BaseUiEvent
}

/**
 * Receives the [UiEvent]s of a screen (usually its view model).
 */
fun interface UiEventHandler {
    fun onUiEvent(uiEvent: UiEvent)
}

/**
 * A handler for screens shown without a view model (previews, static content): it drops every
 * event.
 */
class EmptyUiEventHandler : UiEventHandler {
    override fun onUiEvent(uiEvent: UiEvent) = Unit
}
