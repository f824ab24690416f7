/*
 * Keeps the online visibility setting in a read-only state flow. load fills it from the repository
 * on the IO dispatcher. A SettingSelected UI event starts a remote update, and the flow changes
 * only once the repository returns data. CL setting-change events are only logged through the
 * metric logger, and UI events this class does not know go to the parent handler.
 */
package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.social.logging.DefaultSocialLogger
import com.netflix.games.social.logging.SocialLogger
import com.netflix.games.social.logging.toLogValue
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.viewmodel.events.OnlineVisibilityClEvent
import com.netflix.games.social.ui.viewmodel.events.OnlineVisibilityUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class OnlineVisibilityViewModel(
    private val repo: SocialRepo,
    view: AppView,
    private val metric: SocialLogger = DefaultSocialLogger(),
) : SocialViewModel(view) {
    companion object
    private val visibility = MutableStateFlow<OnlineVisibilitySetting?>(null)
    /**
     * Only SettingChanged is handled: it logs the event's action with the setting passed through
     * toLogValue. Any other event type does nothing here.
     */
    private val clHandler =
        ClEventHandler { event ->
            when (event) {
                is OnlineVisibilityClEvent.SettingChanged -> {
                    metric.logAction(
                        event.action(),
                        toLogValue(event.setting()),
                    )
                }
            }
        }
    private val uiHandler =
        UiEventHandler { event ->
            when (event) {
                is OnlineVisibilityUiEvent.SettingSelected -> setVisibility(event.setting())
                // Events this screen does not handle go to the shared handler.
                else -> super.uiEventHandler().onUiEvent(event)
            }
        }

    public fun onlineVisibility(): StateFlow<OnlineVisibilitySetting?> = visibility.asStateFlow()
    public fun clEventHandler(): ClEventHandler = clHandler
    /**
     * This overrides the parent getter, so the super call inside uiHandler reaches the parent's
     * handler rather than looping back into this one.
     */
    public override fun uiEventHandler(): UiEventHandler = uiHandler

    override suspend fun load(): Boolean =
        withContext(Dispatchers.IO) {
            val response = repo.fetchOnlineVisibility()
            // A response without data keeps the previous value, which is null before the first
            // load. Success depends only on error being null, so load can return true with no
            // data.
            response.data?.let { visibility.value = it }
            response.error == null
        }

    private fun setVisibility(setting: OnlineVisibilitySetting) {
        // Loading is set before the coroutine starts, so it shows at once.
        setLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repo.updateOnlineVisibility(setting)
                if (response.data != null) {
                    // The flow takes the requested setting, not the returned data. If data is
                    // null, an error is shown and the old value stays.
                    visibility.update { setting }
                } else {
                    showError(ShowError(true))
                }
            } finally {
                // This clears the loading flag even when the update throws.
                setLoading(false)
            }
        }
    }
}
