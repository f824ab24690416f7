/*
 * Declares the logging calls that the social web view's metrics end in. DefaultSocialMetrics and
 * DefaultMetricsTracker forward each of their events to one of these methods, and WebViewMetrics
 * is their default sink. The Session that openView or onInitialization returns is the one later
 * handed to the end, cancel or failure methods.
 */
package com.netflix.games.social.logging

import com.netflix.cl.model.event.session.Session
import com.netflix.games.social.ui.webview.AlertType
import com.netflix.games.social.ui.webview.CommandCollector
import com.netflix.games.social.ui.webview.WebViewAlert
import com.netflix.games.social.ui.webview.WebViewPayload

/** Receives the social web view's bridge, session, alert and error events for logging. */
internal interface WebViewEventSink {
    fun onWebBridgeInit(collector: CommandCollector)
    fun onBridgeMessageReceived(message: String)
    fun onBridgeMessageSent(message: String, payload: WebViewPayload?)
    fun onInitialization(): Session
    fun webViewPresentation(): Session
    fun openView(surface: WebViewPayload?): Session
    fun onActionFailed(session: Session)
    fun onActionFailedWithCode(session: Session, code: Int)
    fun onSessionCanceled(session: Session)
    fun onSessionEnded(session: Session)
    fun onAlertPresented(action: Long)
    fun onAlertPresented(alert: WebViewAlert)
    fun onAlertClosed(alert: WebViewAlert, actionType: AlertType)
    fun onErrorOccurred(code: Int, extra: Any?)
    fun onSocialApiError(errorCode: Int)
    fun onUnrecoverableError(errorCode: Int)
    /**
     * DefaultSocialMetrics passes a reason mapped by name, so it is never null from there.
     */
    fun onInitializationRestart(reason: WebViewMetrics.RestartReason?)
}
