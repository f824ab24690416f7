/*
 * Declares the only visibility event implementing ClEvent, carrying the chosen setting plus a
 * required parent AppView.
 */
package com.netflix.games.social.ui.screens.events

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.mediaclient.ui.common.compose.ClEvent

sealed interface VisibilityEvent : ClEvent {
    data class SelectVisibility(val onlineVisibilitySetting: OnlineVisibilitySetting, val parentView: AppView) : VisibilityEvent
}
