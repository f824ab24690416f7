package com.netflix.games.social.ui.viewmodel.events

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent

/** CL events of the online visibility screen. */
sealed interface OnlineVisibilityClEvent : ClEvent {
    /** [option] was chosen on the screen [parentView]. */
    data class SettingChanged(
        private val option: OnlineVisibilitySetting,
        private val parentView: AppView,
    ) : OnlineVisibilityClEvent {
        fun setting(): OnlineVisibilitySetting = option
        fun action(): AppView = parentView
    }
}

/** UI events of the online visibility screen. */
sealed interface OnlineVisibilityUiEvent : UiEvent {
    data class SettingSelected(private val option: OnlineVisibilitySetting) : OnlineVisibilityUiEvent {
        fun setting(): OnlineVisibilitySetting = option
    }

    companion object {
        // The screen's name for the selection event.
        fun SelectSetting(option: OnlineVisibilitySetting): OnlineVisibilityUiEvent = SettingSelected(option)
    }
}
