package com.netflix.games.social.ui.viewmodel

/**
 * What a social screen's view model asks its activity to do: end the SDK's UI flow and go back to
 * the game, go back one screen, nothing, or check the connection again and reload.
 */
sealed interface SocialUiEvent {
    object FinishFlow : SocialUiEvent

    object NavigateBack : SocialUiEvent

    object NoAction : SocialUiEvent

    object Retry : SocialUiEvent
}
