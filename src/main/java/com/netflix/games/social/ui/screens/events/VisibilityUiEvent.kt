/*
 * Declares the UiEvent form of visibility selection, carrying only the chosen setting and no
 * AppView.
 */
package com.netflix.games.social.ui.screens.events

import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.mediaclient.ui.common.compose.UiEvent

sealed interface VisibilityUiEvent : UiEvent {
    data class SelectVisibility(val onlineVisibilitySetting: OnlineVisibilitySetting) : VisibilityUiEvent
}
