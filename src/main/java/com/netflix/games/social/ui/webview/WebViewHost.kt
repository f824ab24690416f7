package com.netflix.games.social.ui.webview

import com.netflix.games.social.metrics.DefaultSocialMetrics
import com.netflix.games.social.session.SessionTrackerImpl
import com.netflix.games.social.ui.WebViewTimeouts
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

/** The singleton social web view as its screen and view model see it. */
interface WebViewHost {
    fun postMessage(message: JSONObject)
    fun observeStatus(): StateFlow<BridgeStatus>
    fun viewEvents(): Flow<ViewEvent>
    fun sendSessionId(sessionId: String?): Boolean
    fun loadingTimeoutMillis(): Long
    fun openUrl(url: String)
    fun reloadWebView()
    fun startSession(sessionInfo: SessionInfo)
    fun refresh()
    fun goBack()
    fun evaluateScript(javascript: String)
    fun loadHome()
    suspend fun configure(config: WebViewTimeouts)
    fun navigate(url: String)
    fun showAlert(alert: WebViewAlert, command: AlertType)
    fun handleSetupError(
        retry: Boolean,
        reason: DefaultSocialMetrics.Reason,
        isRecoverableError: Boolean = false,
        errorCode: Int? = null
    )

    /** Implemented by WebView. */
    fun clearCache(includeDiskFiles: Boolean)

    fun bridgeState(): StateFlow<BridgeStatus> = observeStatus()

    fun setGamePlaySessionId(sessionId: String?) {
        sendSessionId(sessionId)
    }

    /** Tells the page which button closed its alert. */
    suspend fun onAlertAction(alert: WebViewAlert, type: AlertType) {
        showAlert(alert, type)
    }

    /**
     * Tears the bridge down (logging the reason); with retain the setup runs again, else the
     * error code, if any, is reported.
     */
    fun reset(clearCache: Boolean, reason: SessionTrackerImpl.ResetReason, retain: Boolean, errorCode: Int?) {
        if (clearCache) clearCache(true)
        handleSetupError(retain, DefaultSocialMetrics.Reason.valueOf(reason.name), errorCode = errorCode)
    }
}
