/*
 * Lets the social web view screen report its session lifecycle, shown alerts and API error codes,
 * each call handing straight on to one WebViewEventSink method. The Session that startSession
 * returns is the value discardSession and endSession take. No state is kept beyond the sink.
 */
package com.netflix.games.social.session

import com.netflix.cl.model.event.session.Session
import com.netflix.games.social.logging.WebViewEventSink
import com.netflix.games.social.logging.WebViewMetrics
import com.netflix.games.social.ui.webview.WebViewAlert

/** Tracks the presentation session of the social web view screen. */
interface SessionTracker {
    fun startSession(): Session
    fun discardSession(session: Session)
    fun endSession(session: Session)
    fun onAlertShown(alert: WebViewAlert)
    fun onError(code: Int)
}

/**
 * The sink defaults to WebViewMetrics, and another sink can be passed through the constructor only
 * from inside the module.
 */
class SessionTrackerImpl internal constructor(
    private val sink: WebViewEventSink = WebViewMetrics(),
) : SessionTracker {

    /** Why the screen reset the web view; same names as [WebViewMetrics.RestartReason]. */
    enum class ResetReason {
        BRIDGE_INITIALIZATION_ERROR,
        BRIDGE_UNRECOVERABLE_ERROR,
        DIALOG_ERROR_BRIDGE,
        DIALOG_ERROR_INIT,
        NAVIGATED_HOME,
        ON_START_BRIDGE_IN_ERROR_STATE,
        PROFILE_CHANGE,
    }

    override fun startSession(): Session = sink.webViewPresentation()
    override fun discardSession(session: Session) = sink.onSessionCanceled(session)
    override fun endSession(session: Session) = sink.onSessionEnded(session)
    override fun onAlertShown(alert: WebViewAlert) = sink.onAlertPresented(alert)
    override fun onError(code: Int) = sink.onSocialApiError(code)
}
