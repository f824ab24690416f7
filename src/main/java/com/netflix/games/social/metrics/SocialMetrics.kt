/*
 * Turns the web view's metric events into calls on a WebViewEventSink. DefaultSocialMetrics maps
 * each SocialMetrics method onto one sink method, and DefaultMetricsTracker does the same for
 * bridge calls. A session begins with startSession or startPendingSession. The Session it returns
 * is the one passed back later to the ending, cancelled, failed or expired methods.
 */
package com.netflix.games.social.metrics

import com.netflix.cl.model.event.session.Session
import com.netflix.games.social.logging.WebViewEventSink
import com.netflix.games.social.logging.WebViewMetrics
import com.netflix.games.social.ui.webview.AlertType
import com.netflix.games.social.ui.webview.CommandMetric
import com.netflix.games.social.ui.webview.SessionInfo
import com.netflix.games.social.ui.webview.WebViewAlert

/** Metrics of the singleton social web view: setup, command sessions, alerts and errors. */
interface SocialMetrics {
    fun recordSessionInfo(sessionInfo: SessionInfo)
    fun alertCommandSent(alert: WebViewAlert, command: AlertType)
    fun reportSetupResult(reason: DefaultSocialMetrics.Reason)
    fun reportSetupFailure(code: Int)
    fun sendingCommand(name: String, metric: CommandMetric)
    fun startSession(metric: CommandMetric): Session
    fun endingSession(session: Session)
    fun cancelledSession(session: Session)
    fun failedSession(session: Session, code: Int)
    fun pendingSessionExpired(session: Session)
    fun startPendingSession(): Session
    fun reportWebViewError(code: Int, reason: String)
}

/** [SocialMetrics] that hands every event to a [WebViewEventSink] (CL logging by default). */
class DefaultSocialMetrics internal constructor(
    private val sink: WebViewEventSink = WebViewMetrics(),
) : SocialMetrics {

    /** Why the web view setup was restarted; same names as [WebViewMetrics.RestartReason]. */
    enum class Reason {
        BRIDGE_INITIALIZATION_ERROR,
        BRIDGE_UNRECOVERABLE_ERROR,
        DIALOG_ERROR_BRIDGE,
        DIALOG_ERROR_INIT,
        NAVIGATED_HOME,
        ON_START_BRIDGE_IN_ERROR_STATE,
        PROFILE_CHANGE,
    }

    /**
     * Sets the metric id on WebViewMetrics itself, not on sink, so it takes effect whatever sink
     * was injected.
     */
    override fun recordSessionInfo(sessionInfo: SessionInfo) = WebViewMetrics.setMetricId(sessionInfo.metricId)
    override fun alertCommandSent(alert: WebViewAlert, command: AlertType) = sink.onAlertClosed(alert, command)
    /**
     * Maps by name: PROFILE_CHANGE becomes RestartReason.PROFILE_CHANGE. A Reason with no
     * same-named RestartReason makes valueOf throw IllegalArgumentException.
     */
    override fun reportSetupResult(reason: Reason) =
        sink.onInitializationRestart(WebViewMetrics.RestartReason.valueOf(reason.name))
    /**
     * Shares onErrorOccurred with reportWebViewError: here the extra is null, there it is the
     * reason string.
     */
    override fun reportSetupFailure(code: Int) = sink.onErrorOccurred(code, null)
    override fun sendingCommand(name: String, metric: CommandMetric) = sink.onBridgeMessageSent(name, metric.payload)
    override fun startSession(metric: CommandMetric): Session = sink.openView(metric.payload)
    override fun endingSession(session: Session) = sink.onSessionEnded(session)
    override fun cancelledSession(session: Session) = sink.onSessionCanceled(session)
    override fun failedSession(session: Session, code: Int) = sink.onActionFailedWithCode(session, code)
    /**
     * An expired pending session is logged as a failed action with no code, unlike failedSession.
     */
    override fun pendingSessionExpired(session: Session) = sink.onActionFailed(session)
    override fun startPendingSession(): Session = sink.onInitialization()
    override fun reportWebViewError(code: Int, reason: String) = sink.onErrorOccurred(code, reason)
}

/** Counts page-to-native bridge calls. */
interface MetricsTracker {
    fun trackInteraction(name: String)
}

/**
 * Each instance gets its own WebViewMetrics unless a sink is given.
 */
class DefaultMetricsTracker internal constructor(
    private val sink: WebViewEventSink = WebViewMetrics(),
) : MetricsTracker {
    /**
     * Logs each counted call as a received bridge message named name.
     */
    override fun trackInteraction(name: String) = sink.onBridgeMessageReceived(name)
}
