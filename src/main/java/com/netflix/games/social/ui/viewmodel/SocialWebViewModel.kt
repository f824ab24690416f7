/*
 * Relays the shared web view's events into this screen's own ViewEvent stream, and opens the asked
 * page once the bridge is READY. A collector started in init maps web view events for the whole
 * life of the view model. Meanwhile loadView runs a load job that then starts a timeout job. Both
 * emit into one shared flow and share timeoutJob, which a Loaded or Error event from the web view
 * cancels.
 */
package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.netflix.games.social.ui.webview.BridgeStatus
import com.netflix.games.social.ui.webview.SocialPage
import com.netflix.games.social.ui.webview.WebBridgeHelper
import com.netflix.games.social.ui.webview.WebViewAlert
import com.netflix.games.social.ui.webview.WebViewHost
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.netflix.games.social.ui.webview.ViewEvent as WebViewEvent

/** Error category shown by the social web view screen. */
typealias ErrorType = com.netflix.games.social.ui.common.ErrorType

/** What the social web view screen shows or does. */
sealed class ViewEvent {
    object Loading : ViewEvent()
    object Loaded : ViewEvent()
    object Rendered : ViewEvent()
    object RenderFailed : ViewEvent()
    object Finish : ViewEvent()
    object SendBroadcast : ViewEvent()
    object ResetWebView : ViewEvent()
    data class AlertEvent(val alert: WebViewAlert) : ViewEvent()
    data class ErrorEvent(val errorType: ErrorType, val code: Int) : ViewEvent()
}

/**
 * Turns the web view's events into screen events and opens the asked page once the bridge is
 * READY; an error follows when the page does not render within the loading timeout.
 */
class SocialWebViewModel(private val webView: WebViewHost) : ViewModel() {

    /**
     * The flow keeps no replay, so an event emitted while nothing collects is dropped; the screen
     * must therefore collect events() before calling loadView. The 8 extra slots let emit go on
     * while a slow collector catches up.
     */
    private val events = MutableSharedFlow<ViewEvent>(extraBufferCapacity = 8)
    /**
     * A new loadView cancels this job, so a call still waiting for READY gives way to the latest
     * page.
     */
    private var loadJob: Job? = null
    private var timeoutJob: Job? = null

    init {
        viewModelScope.launch {
            webView.viewEvents().collect { event ->
                when (event) {
                    WebViewEvent.Loading -> events.emit(ViewEvent.Loading)
                    // The web view's Loaded reaches the screen as Rendered, and AlertDismissed
                    // emits nothing.
                    WebViewEvent.Loaded -> {
                        timeoutJob?.cancel()
                        events.emit(ViewEvent.Rendered)
                    }
                    is WebViewEvent.AlertShown -> events.emit(ViewEvent.AlertEvent(event.alert))
                    WebViewEvent.AlertDismissed -> {}
                    is WebViewEvent.Error -> {
                        // Cancelling first stops the timeout from adding a second RenderFailed and
                        // error.
                        timeoutJob?.cancel()
                        events.emit(ViewEvent.RenderFailed)
                        events.emit(ViewEvent.ErrorEvent(event.source, event.code))
                    }
                }
            }
        }
    }

    fun events(): Flow<ViewEvent> = events

    /**
     * For PLAYER_ACTION with "p1", this emits Loading and suspends until observeStatus holds READY
     * (at once if it already does). It then sends the action sheet script for "p1" and starts the
     * timeout. A player page with a null playerId sends no script but still starts the timeout.
     */
    fun loadView(page: SocialPage, playerId: String?) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            events.emit(ViewEvent.Loading)
            webView.observeStatus().first { it == BridgeStatus.READY }
            Log.i(logTag, "bridge READY, loading $page")
            when (page) {
                SocialPage.HOME, SocialPage.FRIENDS_LIST -> webView.loadHome()
                SocialPage.PLAYER_ACTION ->
                    playerId?.let { webView.evaluateScript(WebBridgeHelper.getOpenSocialActionSheetScript(it).script) }
                SocialPage.BLOCK_PLAYER ->
                    playerId?.let { webView.evaluateScript(WebBridgeHelper.getOpenBlockPlayerActionSheetScript(it).script) }
                SocialPage.REPORT_PLAYER ->
                    playerId?.let { webView.evaluateScript(WebBridgeHelper.getOpenReportPlayerActionSheetScript(it).script) }
                SocialPage.PRIVACY_SETTINGS ->
                    webView.evaluateScript(WebBridgeHelper.getOpenPrivacySettingsScript().script)
                SocialPage.BLOCKED_PLAYERS ->
                    webView.evaluateScript(WebBridgeHelper.getOpenBlockedPlayersScript().script)
            }
            timeoutJob?.cancel()
            timeoutJob = viewModelScope.launch {
                // Unless Loaded or Error arrives within the host's timeout, the screen gets
                // RenderFailed and then a BRIDGE error with code 8003.
                delay(webView.loadingTimeoutMillis())
                events.emit(ViewEvent.RenderFailed)
                events.emit(ViewEvent.ErrorEvent(ErrorType.BRIDGE, 8003))
            }
        }
    }

    companion object : LogTag("nf_SocialWebViewModel")
}

class SocialWebViewModelFactory(private val webView: WebViewHost) : ViewModelProvider.Factory {
    /**
     * Builds the view model around the given host for any class that SocialWebViewModel is
     * assignable to; any other class throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        if (modelClass.isAssignableFrom(SocialWebViewModel::class.java)) return SocialWebViewModel(webView) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
