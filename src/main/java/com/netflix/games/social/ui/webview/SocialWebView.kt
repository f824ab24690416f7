/*
 * Keeps one process-wide web view that hosts the social web client and drives its JavaScript
 * bridge through setup, retry and teardown. Setup runs on the main thread: it installs a fresh
 * bridge, fetches an auto-login token on IO, loads the URL, then arms a timeout. The bridge
 * reports back through two callback objects, which update the shared status flow and event flow
 * and cancel the timeout. Failures go through failSetup, which schedules cleanup and a delayed
 * retry until its counter reaches two, then emits ERROR. Commands are evaluated as scripts on the
 * main thread, and each one is reported to metrics.
 */
package com.netflix.games.social.ui.webview

import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Color
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.netflix.cl.model.event.session.Session
import com.netflix.games.social.metrics.DefaultSocialMetrics
import com.netflix.games.social.metrics.SocialMetrics
import com.netflix.games.social.ui.WebViewTimeouts
import com.netflix.games.social.ui.error.ErrorSource
import com.netflix.games.social.ui.error.backoffMillis
import com.netflix.games.social.ui.provider.SocialRepoProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.ProcFileReader
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.h.Status
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

/**
 * Constructed only through getInstance, so every caller shares one view, one bridge and one retry
 * counter.
 */
class SocialWebView private constructor(context: Context) : WebView(context), WebViewHost {

    /**
     * Metrics session opened at the start of each setup attempt; it is ended on web ready, expired
     * when a new attempt starts, or failed when retries run out.
     */
    private var pendingSetupSession: Session? = null
    /**
     * Last gameplay session ID sent to the page; sendSessionId compares against it to avoid
     * sending the same ID twice.
     */
    var gameplaySessionId: String? = null
    /**
     * Consecutive setup failures. failSetup retries while it is below two and also multiplies the
     * backoff by it; handleSetupError resets it to zero.
     */
    private var setupFailedRetryCount = 0
    /**
     * Metrics session opened by commands that start one; an alert dismissal ends it, and an alert
     * shown or an unrecoverable error cancels it.
     */
    private var activeSession: Session? = null
    /**
     * Setup timeout coroutine; onBridgeReady, a new load and onUnrecoverableError cancel it.
     */
    private var timeOutJob: Job? = null
    private var bridge: WebBridge? = null

    /**
     * The SupervisorJob keeps one failed child coroutine from cancelling the others, so a failed
     * retry does not stop later commands.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Moves through NONE, LOADING, READY_FOR_INIT and READY, or ERROR after repeated setup
     * failures; a StateFlow drops an emission equal to the current value.
     */
    val socialWebViewBridgeStatus = MutableStateFlow(BridgeStatus.NONE)
    private val metrics: SocialMetrics = DefaultSocialMetrics()
    /**
     * The one-slot buffer with DROP_OLDEST makes tryEmit always succeed, so a slow collector loses
     * older events rather than blocking the bridge.
     */
    private val viewEvents = MutableSharedFlow<ViewEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Timeouts in seconds; they are replaced by configure before setup starts.
     */
    private var config = WebViewTimeouts()

    /**
     * Callbacks wired into each new SocialWebBridge in setUpWebView and detached again by cleanup.
     */
    private val bridgeCallbacks = object : BridgeCallbacks {
        override fun onBridgeReady() {
            Log.d(logTag, "onWebBridgeReady _socialWebViewBridgeStatus READY_FOR_INIT")
            // The bridge answered in time, so the pending failSetup(8007) must not fire.
            timeOutJob?.cancel()
            socialWebViewBridgeStatus.tryEmit(BridgeStatus.READY_FOR_INIT)
        }

        override fun onWebReady() {
            Log.d(logTag, "onWebReady _socialWebViewBridgeStatus READY")
            socialWebViewBridgeStatus.tryEmit(BridgeStatus.READY)
            // Setup is complete, so the pending setup session is ended normally rather than
            // expired or failed.
            cancelPendingSetupSession()
        }

        override fun onUnrecoverableError() {
            Log.d(logTag, "onWebClientUnrecoverableError _socialWebViewBridgeStatus ERROR")
            // Passing false skips the retry, so handleSetupError tears the bridge down and reports
            // this code as the failure.
            this@SocialWebView.handleSetupError(
                false,
                DefaultSocialMetrics.Reason.BRIDGE_UNRECOVERABLE_ERROR,
                errorCode = 8001
            )
            timeOutJob?.cancel()
            viewEvents.tryEmit(ViewEvent.Error(8001, ErrorSource.BRIDGE))
            cancelActiveSession()
        }
    }

    /**
     * View-state callbacks from the same bridge; they translate page state into view events and
     * close or cancel the active session.
     */
    private val viewStateCallbacks = object : ViewStateCallbacks {
        override fun onInitializationError() {
            Log.e(logTag, "socialViewState: InitializationError")
            this@SocialWebView.handleSetupError(
                false,
                DefaultSocialMetrics.Reason.BRIDGE_INITIALIZATION_ERROR,
                errorCode = 8000
            )
            viewEvents.tryEmit(ViewEvent.Error(8000, ErrorSource.BRIDGE))
        }

        override fun onLoading() {
            viewEvents.tryEmit(ViewEvent.Loading)
        }

        override fun onShowAlert(alert: WebViewAlert) {
            Log.d(logTag, "showAlert $alert")
            viewEvents.tryEmit(ViewEvent.AlertShown(alert))
            // An alert interrupts whatever the last session-starting command was measuring, so
            // that session is counted as cancelled.
            cancelActiveSession()
        }

        override fun onAlertDismissed() {
            viewEvents.tryEmit(ViewEvent.AlertDismissed)
            // Dismissing the alert ends the current session normally.
            endActiveSession()
        }

        override fun onLoaded() {
            viewEvents.tryEmit(ViewEvent.Loaded)
        }
    }

    init {
        Log.d(logTag, "init")

        ProcFileReader.configure(settings)

        webViewClient = SocialWebViewClient(metrics)

        setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * A new logging handler is made for each launch, so exceptions in setup coroutines are logged
     * instead of crashing the process.
     */
    private fun exceptionHandler(): CoroutineExceptionHandler =
        LoggingExceptionHandler(CoroutineExceptionHandler.Key)

    private fun webViewUrl(): String {
        Log.d(logTag, "CONFIG: webViewUrl is: $WEB_VIEW_URL")
        return WEB_VIEW_URL
    }

    /**
     * The config values are in seconds; for example, a setupTimeout of 30 gives 30000
     * milliseconds.
     */
    private fun setupTimeoutMillis(isRecoverableError: Boolean): Long {
        val setupTimeout = if (isRecoverableError) {
            config.recoverableSetupTimeout
        } else {
            config.setupTimeout
        }
        Log.d(logTag, "CONFIG: setupTimeout is: $setupTimeout seconds")
        return setupTimeout * 1000L
    }

    /**
     * Runs on the main thread because WebView calls must. It resets the status, unhooks the
     * callbacks from the current bridge and swaps in a no-op bridge, so late calls from the page
     * reach nothing.
     */
    suspend fun cleanup() {
        withContext(Dispatchers.Main) {
            Log.d(logTag, "cleanup _socialWebViewBridgeStatus NONE")

            socialWebViewBridgeStatus.tryEmit(BridgeStatus.NONE)
            bridge?.let { oldBridge ->
                Log.d(logTag, "cleanup previous bridge $oldBridge")
                oldBridge.detachBridgeCallbacks(bridgeCallbacks)
                oldBridge.detachViewStateCallbacks(viewStateCallbacks)
            }

            installNoOpBridge()
            Log.d(logTag, "cleanup done")
        }
    }

    override fun postMessage(message: JSONObject) {
        sendCommand(JsCommands.postMessage(message), false, null)
    }

    override fun observeStatus(): StateFlow<BridgeStatus> = socialWebViewBridgeStatus
    override fun viewEvents(): Flow<ViewEvent> = viewEvents
    /**
     * Returns true only when the ID was actually sent. A null current ID never counts as a match,
     * so a null sessionId is sent again on each call while the bridge is READY.
     */
    override fun sendSessionId(sessionId: String?): Boolean {
        if (socialWebViewBridgeStatus.value != BridgeStatus.READY) {
            Log.d(logTag, "not sending gameplaySessionId, bridge not ready")
            return false
        }
        if (gameplaySessionId?.let { it == sessionId } == true) {
            Log.d(logTag, "not sending gameplaySessionId, current ID matches")
            return false
        }
        gameplaySessionId = sessionId
        Log.d(logTag, "sending new gameplaySessionId ($sessionId)")
        sendCommand(JsCommands.sendSessionId(sessionId), false, null)
        return true
    }
    /**
     * Same seconds-to-milliseconds conversion as setupTimeoutMillis; a loadingTimeout of 10 gives
     * 10000.
     */
    override fun loadingTimeoutMillis(): Long {
        val loadingTimeout = config.loadingTimeout
        Log.d(logTag, "CONFIG: loadingTimeout is: $loadingTimeout seconds")
        return loadingTimeout * 1000L
    }

    override fun openUrl(url: String) {
        sendCommand(JsCommands.openUrl(url), true, null)
    }

    override fun reloadWebView() {
        sendCommand(JsCommands.reloadWebView(), true, null)
    }

    override fun startSession(sessionInfo: SessionInfo) {
        // Recording the ID before sending means a later sendSessionId with the same ID is skipped.
        gameplaySessionId = sessionInfo.sessionId
        sendCommand(JsCommands.startSession(sessionInfo), false) {
            metrics.recordSessionInfo(sessionInfo)
        }
    }

    override fun refresh() {
        sendCommand(JsCommands.refresh(), true, null)
    }

    override fun goBack() {
        sendCommand(JsCommands.goBack(), false, null)
    }

    override fun evaluateScript(javascript: String) {
        sendCommand(JsCommands.evaluateScript(javascript), true, null)
    }

    override fun loadHome() {
        sendCommand(JsCommands.loadHome(), true, null)
    }

    /**
     * The timeouts are stored first so that the setup launched next reads the new values for its
     * timeout.
     */
    override suspend fun configure(config: WebViewTimeouts) {
        this.config = config
        scope.launch(exceptionHandler()) {
            Log.d(logTag, "setupWebView")
            setUpWebView()
        }
    }

    override fun navigate(url: String) {
        sendCommand(JsCommands.navigate(url), true, null)
    }

    override fun showAlert(alert: WebViewAlert, command: AlertType) {
        sendCommand(JsCommands.showAlert(command, alert.alertId), false) {
            metrics.alertCommandSent(alert, command)
        }
    }

    override fun getId(): Int = R.id.social_webview

    /**
     * Any call resets the retry counter. With retry set, failSetup(8005) schedules a fresh attempt
     * right away, because the backoff is multiplied by the reset counter of zero; otherwise the
     * view is cleaned up and the optional code is reported.
     */
    override fun handleSetupError(
        retry: Boolean,
        reason: DefaultSocialMetrics.Reason,
        isRecoverableError: Boolean,
        errorCode: Int?
    ) {
        setupFailedRetryCount = 0
        metrics.reportSetupResult(reason)
        if (retry) {
            failSetup(8005, ErrorSource.INIT, isRecoverableError)
            return
        }
        scope.launch(exceptionHandler()) {
            cleanup()
            errorCode?.let { metrics.reportSetupFailure(it) }
        }
    }

    /**
     * Commands are dispatched asynchronously. When startsSession is true, a new active session
     * replaces the stored one before the script runs.
     */
    private fun sendCommand(command: JsCommands.Command, startsSession: Boolean, onComplete: (() -> Unit)?) {
        // Commands are evaluated on the main thread
        scope.launch(Dispatchers.Main) {
            if (startsSession) startActiveSession(command.metric)
            evaluateJavascript(command.script, null)
            metrics.sendingCommand(command.name, command.metric)
            // This runs once the script is handed to evaluateJavascript, not when it finishes,
            // because no result callback is passed.
            onComplete?.invoke()
        }
    }

    private fun startActiveSession(metric: CommandMetric) {
        activeSession = metrics.startSession(metric)
    }

    private fun endActiveSession() {
        activeSession?.let {
            metrics.endingSession(it)
            activeSession = null
        }
    }

    private fun cancelActiveSession() {
        activeSession?.let {
            metrics.cancelledSession(it)
            activeSession = null
        }
    }

    private fun cancelPendingSetupSession() {
        pendingSetupSession?.let { active ->
            metrics.endingSession(active)
            pendingSetupSession = null
        }
    }

    /**
     * A setup session still open from an earlier attempt is reported as expired, so each attempt
     * is measured on its own.
     */
    private fun rotatePendingSetupSession() {
        pendingSetupSession?.let { active ->
            metrics.pendingSessionExpired(active)
            pendingSetupSession = null
        }
        pendingSetupSession = metrics.startPendingSession()
    }

    /**
     * Registering under the same interface name replaces the real bridge object the page can
     * reach.
     */
    private fun installNoOpBridge() {
        // reset webview before adding no-op so new connections don't get in a loop
        stopLoading()
        val noOpBridge = NoOpWebBridge()
        Log.d(logTag, "Setting no-op bridge $noOpBridge")
        addJavascriptInterface(noOpBridge, "nfandroid")
        bridge = noOpBridge
    }

    /**
     * With two failures already counted, this is the final one: it emits ERROR, sends the error
     * event and fails the pending setup session. Otherwise it schedules cleanup and a retry.
     */
    private fun failSetup(code: Int, source: ErrorSource = ErrorSource.INIT, isRecoverableError: Boolean = false) {
        if (setupFailedRetryCount >= 2) {
            Log.e(logTag, "retrySetup reached max times _socialWebViewBridgeStatus ERROR")
            socialWebViewBridgeStatus.tryEmit(BridgeStatus.ERROR)
            viewEvents.tryEmit(ViewEvent.Error(code, source))
            metrics.reportSetupFailure(code)
            pendingSetupSession?.let {
                metrics.failedSession(it, code)
                pendingSetupSession = null
            }
            return
        }

        scope.launch(exceptionHandler()) {
            cleanup()
            // The delay scales with the counter as it stands when the coroutine reads it, so each
            // retry waits longer than the one before.
            delay(source.backoffMillis() * setupFailedRetryCount)
            setUpWebView(isRecoverableError)
        }
        // The counter is raised here rather than inside the coroutine, so a third failure stops
        // the retries even while a retry is still pending.
        setupFailedRetryCount += 1
    }

    /**
     * Returns early while READY or LOADING, which keeps a second configure from replacing a live
     * bridge. Retries pass this check because cleanup has already reset the status to NONE.
     */
    private suspend fun setUpWebView(isRecoverableError: Boolean = false) {
        withContext(Dispatchers.Main) {
            Log.d(logTag, "setupWebViewInternal")

            // skip setup while a bridge is established or loading
            if (socialWebViewBridgeStatus.value == BridgeStatus.READY ||
                socialWebViewBridgeStatus.value == BridgeStatus.LOADING
            ) {
                Log.d(logTag, "bridge already ready or is in the process of loading")
                return@withContext
            }
            rotatePendingSetupSession()

            // The new bridge takes over the interface name from the no-op or older bridge and
            // receives both callback objects before the page loads.
            SocialWebBridge().apply {
                Log.d(logTag, "might have cleaned up and old bridge using new bridge _socialWebViewBridgeStatus NONE")
                this@SocialWebView.socialWebViewBridgeStatus.tryEmit(BridgeStatus.NONE)
                this@SocialWebView.addJavascriptInterface(this, "nfandroid")
                bridgeCallbacks = this@SocialWebView.bridgeCallbacks
                viewStateCallbacks = this@SocialWebView.viewStateCallbacks
                Log.d(logTag, "new bridge $this")
                this@SocialWebView.bridge = this
            }
            // LOADING is set before the network work, so overlapping setup calls from this point
            // on are skipped.
            socialWebViewBridgeStatus.tryEmit(BridgeStatus.LOADING)
            withContext(exceptionHandler() + Dispatchers.IO) {
                Log.d(logTag, "createAutoLoginToken")

                // With no connection, no token request is made; the failure goes through failSetup
                // and is retried with the network backoff.
                if (!ConnectivityUtils.isConnected(context)) {
                    Log.d(logTag, "createAutoLoginToken  result ERROR NO NETWORK")
                    failSetup(8006, ErrorSource.NETWORK)
                    return@withContext
                }

                val createTokenResult = SocialRepoProvider.provideSocialRepo().createAutoLoginToken()
                if (createTokenResult.status == Status.Ok) {
                    Log.d(logTag, "createAutoLoginToken  result OK")

                    // The URL carries the login token and the platform's current gameplay session
                    // ID.
                    val finalUrl = ProcFileReader.withAutoLoginToken(
                        webViewUrl(),
                        createTokenResult.token,
                        includeDebugParams = false,
                        gameplaySessionId = NetflixPlatformProvider.gamePlaySessionId
                    )
                    withContext(exceptionHandler() + Dispatchers.Main) {
                        Log.d(logTag, "load empty URL for webview init")
                        loadUrl(finalUrl)
                        // Any earlier timer is cancelled so that only one timeout per load can
                        // call failSetup.
                        timeOutJob?.cancel()
                        // retry the setup if the bridge doesn't report ready in time
                        timeOutJob = launch(Dispatchers.Default) {
                            delay(setupTimeoutMillis(isRecoverableError))
                            failSetup(8007)
                        }
                    }
                } else {
                    Log.d(logTag, "createAutoLoginToken  result ERROR EXCEPTION")
                    failSetup(8004)
                }
            }
        }
    }

    /**
     * Reports page load failures to metrics under separate codes; the view's own setup state is
     * left unchanged.
     */
    class SocialWebViewClient(
        private val metrics: SocialMetrics
    ) : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Requesting insets again once the page has loaded lets the content lay out around the
            // system bars.
            view?.requestApplyInsets()
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)

            val reason = "onReceivedError request=${request.url} ERR=(${error.errorCode}) ${error.description}"
            metrics.reportWebViewError(8010, reason)
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)

            val reason = "onReceivedHttpError code=${errorResponse.statusCode}"
            metrics.reportWebViewError(8008, reason)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)

            val reason = "onReceivedSslError code=$error"
            metrics.reportWebViewError(8009, reason)
        }
    }

    companion object : LogTag("nf_SingletonWebView") {

        @Volatile
        private var INSTANCE: SocialWebView? = null

        private val WEB_VIEW_URL = "https://games.example/webview/1.10.1"

        // double-checked creation of the single shared instance
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SocialWebView =
            INSTANCE ?: synchronized(this) {
                // Only the application context is kept, wrapped so it can be swapped later; once
                // the instance exists, contexts passed in later calls are ignored.
                INSTANCE ?: SocialWebView(MutableContextWrapper(context.applicationContext)).also {
                    INSTANCE = it
                }
            }
    }
}
