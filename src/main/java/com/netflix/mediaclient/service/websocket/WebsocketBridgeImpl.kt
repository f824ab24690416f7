/*
 * Keeps one authenticated OkHttp WebSocket open for the active profile, reopening it after
 * failures, server closes, profile changes, foregrounding and network recovery. openConnection
 * checks login, throttle and state, then fetches auth tokens on an IO coroutine and connect stores
 * the new socket. onOpen sends the stored auth payload, and onMessage marks the connection open
 * when the auth reply arrives. closeWebSocket clears the socket and payload, and onClosed decides
 * from the connection status whether to open again. Listener callbacks compare their socket with
 * the current field, so events from a replaced socket are dropped.
 */
package com.netflix.mediaclient.service.websocket

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import com.netflix.games.internal.Clock
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.AppLifecycle
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.EventThrottle
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * Acts as the listener for every socket it creates and as the coroutine scope for token fetches
 * and the heartbeat, so cancelling coroutineContext stops both.
 */
class WebsocketBridgeImpl(
    private val context: Context,
    private val handler: Handler,
    endpoint: String,
    private val userAgent: UserAgent,
    private val mslAgent: MSLAgent,
    private val appLifecycle: AppLifecycle,
    private val messageDispatcher: MessageDispatcher,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + CoroutineName("WebsocketBridgeImpl")
) : WebSocketListener(), WebsocketBridge, CoroutineScope {

    /**
     * Set in connect and sent once by onOpen; cleared on close so a late onOpen sends nothing.
     */
    private var authPayload: String? = null
    /**
     * The current socket; listener callbacks use it to tell live events from stale ones, and null
     * means no connection.
     */
    private var webSocket: WebSocket? = null
    /**
     * Only one delayed reconnect is pending at a time; scheduleReconnect cancels the previous
     * runnable before posting a new one.
     */
    private var reconnectRunnable: Runnable? = null
    /**
     * Set by the first onAvailable and cleared by onLost, so repeated onAvailable calls reconnect
     * only once per network loss.
     */
    private var waitingForNetwork = false
    private var lastReconnectTime: Long = 0
    private var retryCounter = 1
    private val started = AtomicBoolean(false)
    private val webSocketConnector = WebSocketCreator(context, endpoint, userAgent)
    private val heartbeat = WebSocketPingMonitor(onReopen = { closeWebSocket("Ping", true) }, scope = this)
    private val authChecker = AuthTokenProvider(userAgent, mslAgent)
    private val messageCounter = MessageCounter()
    private val connectionState = WebsocketAgentContract.ConnectionStatus()
    private val profileStatusListener = WebsocketUserListener()
    /**
     * Limits open attempts using a one-minute window; a throttled attempt falls back to a delayed
     * retry rather than being dropped.
     */
    private val attemptThrottle = EventThrottle(TimeUnit.MINUTES.toMillis(1L))
    private val networkCallbackRegistrar = NetworkAvailabilityMonitor()
    private val appLifecycleListener = object : AppLifecycle.ForegroundListener {
        override fun onForeground(lifecycle: AppLifecycle) = this@WebsocketBridgeImpl.onForeground()
        override fun onBackground(lifecycle: AppLifecycle) {
            Log.d(TAG, "onBackground:: received")
            this@WebsocketBridgeImpl.onBackground()
        }
    }

    @Synchronized
    private fun openConnection(cause: String, isOpening: Boolean) {
        Log.d(TAG, "openWebSocketConnection cause:$cause")
        // Checks run in order: no profile, no attempt; too many attempts, try later; already open
        // or opening, nothing to do.
        if (!userAgent.isCurrentProfileActivated()) {
            Log.d(TAG, "User is NOT logged in, do nothing")
            return
        }
        if (attemptThrottle.shouldThrottle()) {
            Log.e(TAG, "openWebSocketConnection:: skipping - too many attempts.")
            scheduleBackoff()
            return
        }
        if (connectionState.isOpenOrOpening()) {
            Log.d(TAG, "openWebSocketConnection skipping - openOrOpening")
            return
        }
        // The state moves to opening before the coroutine runs, so calls that arrive during the
        // token fetch see isOpenOrOpening and return.
        connectionState.startOpening(forceRetry = isOpening)
        launch {
            try {
                // A failed auth fetch throws, so no socket is created and backoff follows.
                authChecker.fetchAuthTokens().let(authChecker::buildAuthMessage).let(::connect)
            } catch (e: Exception) {
                Log.w(TAG, "Error occurred, retrying: ${e.message}")
                connectionState.markFailed()
                scheduleBackoff()
            }
        }
    }

    /**
     * The socket field is set before the payload, so onOpen may run on another thread before
     * authPayload is stored.
     */
    private fun connect(payload: String) {
        val socket = webSocketConnector.connect(this)
        this.webSocket = socket
        heartbeat.start(socket)
        authPayload = payload
    }

    @Synchronized
    private fun closeWebSocket(reason: String, isNetworkOk: Boolean, reopen: Boolean = false) {
        Log.d(TAG, "Close websocket, caused by $reason")
        // reopen becomes the enabled flag that onClosed reads through isEnabled, so only closes
        // with reopen = true lead to a new open.
        connectionState.startClosing(forcedClose = isNetworkOk, newEnabled = reopen)
        webSocket?.close(CLOSE_CODE, reason)
        // Clearing the field makes onClosing, onFailure and onMessage ignore the closed socket,
        // while onClosed still handles it because its check allows a null field.
        webSocket = null
        heartbeat.start(null)
        authPayload = null
        messageDispatcher.notifyClosed()
    }

    private fun scheduleReconnect(delayMs: Long) {
        // A zero or negative delay schedules nothing, so that retry is dropped.
        if (delayMs <= 0) return

        reconnectRunnable?.let { handler.removeCallbacks(it) }
        reconnectRunnable = Runnable { retryOpen(delayMs) }

        Log.d(TAG, "Scheduling reconnection attempt after $delayMs ms")
        reconnectRunnable?.let { handler.postDelayed(it, delayMs) }
    }

    private fun retryOpen(delayMs: Long) {
        if (!connectionState.isOpenOrOpening()) {
            // Runs on the handler thread; if a connection was started in the meantime, the retry
            // does nothing.
            lastReconnectTime = Clock.currentTimeMillis()
            openConnection("retrying open after waiting $delayMs ms", false)
        } else {
            Log.d(TAG, "Connection already open or opening, skipping reconnection attempt")
        }
    }

    private fun scheduleBackoff() {
        if (webSocketConnector.backoffPolicy.canRetry()) {
            // Waits for the larger of the policy's maximum delay and the heartbeat timeout; for
            // example 30000 ms and 45000 ms give a 45000 ms wait. When canRetry is false, nothing
            // is scheduled and only a later event can reconnect.
            val max = max(webSocketConnector.backoffPolicy.maxDelayMs(), heartbeat.timeoutMs)
            Log.d(TAG, "Reached max retry count for web socket, starting exponential backoff ($max ms)")
            scheduleReconnect(max)
        } else {
            Log.w(TAG, "Can not retry to reconnect anymore using backoff policy")
        }
    }

    fun onProfileChange() {
        Log.d(TAG, "onProfileChange")
        heartbeat.stop()
        // An open socket is closed with reopen = true, and onClosed then opens it again with the
        // new profile's tokens; otherwise a new connection opens at once.
        if (connectionState.isOpenOrOpening()) {
            closeWebSocket("onProfileChange", true, true)
        } else {
            heartbeat.stop()
            openConnection("onProfileChange", false)
        }
    }

    fun stop() {
        Log.d(TAG, "Stop websocket...")
        // Passing reopen = false keeps onClosed from opening a new connection after logout.
        closeWebSocket(reason = "User logout", isNetworkOk = false)
    }

    @Synchronized
    override fun sendMessage(event: String): Boolean {
        // Returns false when there is no socket; otherwise it returns what OkHttp's send reports.
        return (webSocket?.send(event) ?: false).also {
            Log.d(TAG, "sendMessage $it for $event")
        }
    }

    fun onBackground() {
        // The socket stays open while the dispatcher reports isInBackground; otherwise going to
        // the background closes it without a reopen.
        if (messageDispatcher.isInBackground) {
            Log.i(TAG, "onBackground:: not closing WS on background!")
            return
        }
        Log.d(TAG, "onBackground:: closing WS on background!")
        closeWebSocket(reason = "onBackground", isNetworkOk = false)
    }

    override fun start() {
        // The started flag makes repeated calls do nothing; listeners and the network callback are
        // registered once, before the first open attempt.
        if (started.get()) return

        started.set(true)
        Log.d(TAG, "Start websocketBridge...")
        appLifecycle.addForegroundListener(appLifecycleListener)
        WebsocketUserListener.assignListener(this)
        userAgent.addListener(profileStatusListener)
        networkCallbackRegistrar.registerNetworkListener(context, NetworkChangeCallback())
        openConnection("onStart", false)
    }

    fun reconnect(reason: String) {
        heartbeat.stop()
        openConnection(reason, false)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        // The check passes when the field is null, so a socket closed by closeWebSocket still
        // reaches markClosed and the reopen decision.
        if (this.webSocket != null && this.webSocket != webSocket) {
            Log.i(TAG, "onClosed:: Closed old websocket, ignore")
            return
        }
        Log.d(TAG, "onClosed:: code: $code, reason: $reason")
        connectionState.markClosed()
        if (connectionState.isEnabled()) {
            Log.d(TAG, "Reopening connection when previous one is closed...")
            openConnection("Reopen onClosed", connectionState.isForced())
        } else {
            Log.w(TAG, "Not reopening connection when previous one is closed!")
        }
    }

    @Synchronized
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        if (this.webSocket != webSocket) {
            Log.i(TAG, "onClosing:: Closed old websocket, ignore. Code: $code, reason: $reason")
            return
        }
        Log.d(TAG, "onClosing, code: $code, reason: $reason")
        // A close started by the server is finished here; if closeWebSocket already set CLOSING,
        // it is not called a second time.
        if (connectionState.currentStatus() != WebsocketAgentContract.ConnectionState.CLOSING)
            closeWebSocket("Close WebSocket by Server", true)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        if (this.webSocket != webSocket) {
            Log.i(TAG, "onFailure:: Closed old websocket, ignore")
            return
        }
        val code = response?.code
        val msg = response?.message
        Log.e(TAG, t, "onFailure:: code: $code, msg: $msg")
        connectionState.markFailed()
        closeWebSocket(reason = "onFailure", isNetworkOk = true)
        // With no network the method stops after closing, and NetworkChangeCallback.onAvailable
        // reconnects later.
        if (!ConnectivityUtils.isNetworkAvailable(context)) {
            Log.d(TAG, "onFailure:: no network. Not reconnecting.")
            return
        }
        connectionState.incrementRetry()
        when {
            // A 401 opens again at once, which fetches fresh auth tokens before the new socket is
            // made.
            code != null && code == 401 -> {
                Log.d(TAG, "401, not authorized. Cookies are expired, refresh them")
                openConnection("reconnectAfterCookieRefresh", false)
            }

            else -> {
                Log.i(TAG, "Not 401, try to reconnect")
                // Once the retry limit is reached, the method opens directly instead of scheduling
                // a backoff; before that, each failure waits for scheduleBackoff's delay.
                if (connectionState.isRetryLimitReached()) {
                    openConnection("reconnectOnFailure after max retries", false)
                    return
                }
                if (ConnectivityUtils.isNetworkAvailable(context)) {
                    scheduleBackoff()
                } else {
                    Log.d(TAG, "Network is NOT available, do not do exponential backoff. Try to reestablish network when it is available.")
                }
            }
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        if (this.webSocket != webSocket) {
            Log.i(TAG, "onMessage:: Closed old websocket, ignore")
            return
        }
        Log.d(TAG, "onMessage: $text")
        // Any text frame counts as a sign of life for the heartbeat, not only the echo reply.
        heartbeat.updateLastPong()
        // The text is trimmed first, so control messages with whitespace around them still match.
        when (text.trim()) {
            CLOSE_MESSAGE -> {
                Log.i(TAG, "Received request from server to close connection!")
                messageCounter.close++
                closeWebSocket("Closing on server request", true)
            }

            PING_MESSAGE -> {
                Log.d(TAG, "Received response from server on sent ping!")
                messageCounter.ping++
            }

            else -> {
                // Text that is neither close nor ping is either the auth reply, which marks the
                // connection open and tells clients, or an app message passed on to the
                // dispatcher.
                if (authChecker.isAuthSuccess(text)) {
                    Log.d(TAG, "Auth succeeded, let clients know")
                    connectionState.markOpen()
                    messageDispatcher.notifyConnected(connectionState)
                } else {
                    messageDispatcher.dispatchMessage(text)
                }
            }
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        if (this.webSocket != webSocket) {
            Log.i(TAG, "onMessage:: Closed old websocket, ignore")
            return
        }
        // Binary frames are only logged; nothing is dispatched for them.
        Log.i(TAG, "onMessage, bytes received ${bytes.hex()}, this should NOT happen!")
    }

    @Synchronized
    override fun onOpen(webSocket: WebSocket, response: Response) {
        // This is WS onOpen call
        if (this.webSocket != webSocket) {
            Log.i(TAG, "onOpen:: Closed old websocket, ignore")
            return
        }
        // The auth payload is the first frame sent; the connection counts as open only after
        // onMessage sees the auth success reply.
        authPayload?.let {
            Log.d(TAG, "Sending auth payload")
            webSocket.send(it)
        }
        connectionState.markOpenedNow()
        // A successful open resets the backoff policy, so later failures start from its first step
        // again.
        webSocketConnector.backoffPolicy.reset()
        Log.d(TAG, "It took ${connectionState.elapsed()} ms to open connection")
    }

    fun onForeground() {
        // The status is reset before the checks, so the foreground open is not blocked by state
        // left from the background.
        connectionState.reset()
        if (!userAgent.isCurrentProfileActivated()) {
            Log.d(TAG, "User is NOT logged in, do nothing")
            return
        }
        if (connectionState.isOpenOrOpening()) {
            Log.d(TAG, "WebSocket is open or opening, noop")
            return
        }
        Log.d(TAG, "onForegrounding:: WebSocket is closed, reopen")
        heartbeat.stop()
        openConnection("onForeground", false)
    }

    override fun getConnectionInfo(): WebsocketAgentContract.ConnectionStatus = connectionState

    /**
     * Counts server close requests and ping echoes received by onMessage.
     */
    data class MessageCounter(
        var close: Int = 0,
        var ping: Int = 0,
        var other: Int = 0
    )

    inner class NetworkChangeCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            if (waitingForNetwork) return
            waitingForNetwork = true
            connectionState.reset()
            Log.i(TAG, "Internet connection is available, websocket?")
            if (userAgent.isCurrentProfileActivated()) {
                reconnect("connectivity available & isCurrentProfileActivated")
            }
        }

        override fun onLost(network: Network) {
            Log.i(TAG, "Internet connection is lost")
            waitingForNetwork = false
            closeWebSocket("Network lost", isNetworkOk = false)
        }
    }

    companion object {
        private const val TAG = "nf_websocket_ws"
        /**
         * 1000 is the WebSocket normal-closure status code.
         */
        private const val CLOSE_CODE = 1000
        private const val CLOSE_MESSAGE = "_CLOSE_"
        private const val PING_MESSAGE = "ECHO ping"
    }
}
