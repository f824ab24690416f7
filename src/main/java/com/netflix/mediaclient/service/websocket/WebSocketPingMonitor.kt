/*
 * Keeps a WebSocket alive by tracking time since the last pong. A coroutine loop wakes every
 * pollIntervalMs, sends a text ping once pingThresholdMs has passed, and calls onReopen once more
 * than timeoutMs has passed. start(socket) sets the target and starts the loop, while start(null)
 * or stop cancels it. The caller must call updateLastPong on each reply, or the timeout will
 * eventually fire.
 */
package com.netflix.mediaclient.service.websocket

import com.netflix.games.internal.Clock
import com.netflix.mediaclient.Log
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.WebSocket

class WebSocketPingMonitor(
    private val pingThresholdMs: Long = 30_000L, // 30 seconds
    private val pollIntervalMs: Long = pingThresholdMs / 3, // 10 seconds
    val timeoutMs: Long = 5 * 60_000L, // 5 minutes
    val cooldownMs: Long = 5_000L, // 5 seconds
    private val onReopen: () -> Unit,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
) {
    private val logTag = "nf_websocket_ping"
    var webSocket: WebSocket? = null
    private var job: Job? = null
    /**
     * Volatile because updateLastPong writes it from the caller's thread while the loop reads it
     * on the scope's thread.
     */
    @Volatile private var lastPongMs: Long = 0L
    private val pingMessage: String = "ECHO ping"
    private val monitoring = AtomicBoolean(false)

    fun startMonitoring() {
        // Any running loop is cancelled first, so a second call restarts the loop instead of
        // running two.
        job?.cancel()
        job = null
        monitoring.set(false)
        com.netflix.mediaclient.Log.d(logTag, "Ping monitoring stopped")
        if (monitoring.compareAndSet(false, true)) {
            com.netflix.mediaclient.Log.d(logTag, "Starting ping monitoring system...")
            // Resetting to now delays the first ping by the full threshold.
            lastPongMs = Clock.currentTimeMillis()
            job = scope.launch {
                while (isActive) {
                    val now = Clock.currentTimeMillis()
                    val elapsed = now - lastPongMs

                    // Check for timeout first
                    if (elapsed > timeoutMs) {
                        com.netflix.mediaclient.Log.d(logTag, "Ping timed out, reopening WebSocket")
                        onReopen()
                        lastPongMs = now
                    }

                    if (elapsed >= pingThresholdMs) {
                        sendPing()
                    }
                    delay(pollIntervalMs)
                }
            }
        } else {
            com.netflix.mediaclient.Log.d(logTag, "Ping monitoring already running, skipping start")
        }
    }

    /**
     * Pings on [socket] from now on; null stops the pings.
     */
    fun start(socket: WebSocket?) {
        webSocket = socket
        if (socket != null) startMonitoring() else stop()
    }

    fun stop() {
        job?.cancel()
        job = null
        monitoring.set(false)
    }

    fun updateLastPong() {
        lastPongMs = Clock.currentTimeMillis()
    }

    /**
     * Sends an ordinary text message, not a WebSocket ping frame; with no socket it only logs a
     * warning.
     */
    private fun sendPing() {
        if (webSocket == null) {
            Log.w(logTag, "Websocket not opened, unable to send ping!")
        } else {
            Log.d(logTag, "Sending ping")
            webSocket?.send(pingMessage)
        }
    }
}
