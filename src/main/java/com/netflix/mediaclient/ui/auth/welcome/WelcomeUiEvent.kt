package com.netflix.mediaclient.ui.auth.welcome

import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * What the player does on the welcome screen; the welcome view model handles each.
 */
sealed interface WelcomeUiEvent : UiEvent {
    /** Play as guest: creates a guest account. */
    data object OnPlayAsClicked : WelcomeUiEvent

    data object OnSignInClicked : WelcomeUiEvent

    /** Opens the corporate information dialog. */
    data object OnCorpInfoClicked : WelcomeUiEvent

    data object OnPrivacyClicked : WelcomeUiEvent
}
