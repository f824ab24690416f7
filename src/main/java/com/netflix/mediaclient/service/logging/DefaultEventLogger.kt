/*
 * Keeps CL records in a bounded in-memory queue and uploads them as JSON batches. Records are
 * posted on the executor when one is set, or on the calling thread. Four paths lead to the same
 * sendAll loop: a full batch logged after startDelivery, flush or logout, a periodic checkState,
 * and the fixed-delay schedule. The queue, executor, started flag and settings are shared under
 * lock. Sending is serialized under sendLock. setExecutor must come before startDelivery, because
 * startDelivery schedules the periodic task only once and only on an executor it already holds.
 */
package com.netflix.mediaclient.service.logging

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.mediaclient.Log
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

/**
 * Queues the CL records of com.netflix.cl.Logger and posts them in batches to the logging
 * endpoint of [platform] as JSON:
 * `{"batchId": "...", "clientTime": ms, "appId": "<package>", "events": [record, ...]}`.
 * A batch is dropped from the queue only after a 2xx answer; on failure it stays queued and is
 * retried at the next delivery or state check.
 */
class DefaultEventLogger(
    private val context: Context,
    private var platform: LoggerPlatform,
) : EventLogger {
    /**
     * Guards queue, executor, deliveryStarted and platform; it is never held during a network
     * post.
     */
    private val lock = Any()
    private val queue = ArrayDeque<JSONObject>()
    /**
     * Lets only one sendAll run at a time, so two threads never post the same head batch.
     */
    private val sendLock = Any()
    private var executor: ScheduledExecutorService? = null
    private var deliveryStarted = false

    override fun initialize() {
        Logger.setDisabled(!platform.isLoggingEnabled)
        if (!platform.isLoggingEnabled) {
            Log.warn(TAG, "No client logging endpoint set, client logging is off")
        }
        Logger.setEventLogger(this)
    }

    override fun log(event: JSONObject) {
        val full: Boolean
        synchronized(lock) {
            // Example: with maxQueuedEvents 2000 and 2000 records queued, the oldest is dropped
            // and the size stays 2000.
            if (queue.size >= platform.maxQueuedEvents) {
                queue.removeFirst()
            }
            queue.addLast(event)
            // With batchSize 50, the 50th queued record triggers a send, and so does every later
            // record while 50 or more are waiting. Nothing triggers before startDelivery.
            full = deliveryStarted && queue.size >= platform.batchSize
        }
        // Sending starts outside lock, so callers of log are not held for the length of an upload.
        if (full) {
            submitSend()
        }
    }

    override fun setExecutor(executor: ScheduledExecutorService) {
        synchronized(lock) { this.executor = executor }
    }

    override fun startDelivery() {
        synchronized(lock) {
            // A repeated call does nothing. If no executor was set by the first call, no periodic
            // task is ever scheduled.
            if (deliveryStarted) return
            deliveryStarted = true
            val interval = platform.deliveryIntervalMs
            // The first delivery runs at once. Each later one starts deliveryIntervalMs after the
            // previous sendAll ends, and the interval stays the one read here even after refresh.
            executor?.scheduleWithFixedDelay({ sendAll() }, 0L, interval, TimeUnit.MILLISECONDS)
        }
    }

    override fun flush() {
        submitSend()
    }

    override fun checkState() {
        // Runs sendAll on the calling thread, not on the executor.
        val due = synchronized(lock) { deliveryStarted && queue.isNotEmpty() }
        if (due) {
            sendAll()
        }
    }

    override fun refresh() {
        // Null only when the context is null; the old settings are kept then.
        val refreshed = LoggingConfigFactory.create(context) ?: return
        synchronized(lock) { platform = refreshed }
        Logger.setDisabled(!refreshed.isLoggingEnabled)
        Log.debug(TAG, "Logging settings refreshed: $refreshed")
    }

    override fun onUserLogout() {
        submitSend()
    }

    /** Number of records waiting for delivery. */
    fun queuedCount(): Int = synchronized(lock) { queue.size }

    private fun submitSend() {
        val runner = synchronized(lock) { executor }
        // With no executor, or a shut-down one, the upload blocks the caller.
        if (runner == null || runner.isShutdown) {
            sendAll()
        } else {
            runner.execute { sendAll() }
        }
    }

    /**
     * Sends batch after batch until the queue is empty or a batch fails.
     */
    private fun sendAll() {
        synchronized(sendLock) {
            while (true) {
                val settings: LoggerPlatform
                val batch: List<JSONObject>
                synchronized(lock) {
                    settings = platform
                    // take copies up to batchSize records from the head without removing them, so
                    // they stay queued until the post succeeds.
                    batch = queue.take(settings.batchSize)
                }
                if (batch.isEmpty()) return
                // With no endpoint, records stay queued and are only trimmed by the
                // maxQueuedEvents cap.
                val url = settings.endpointUrl ?: return
                // A failed batch ends the loop and stays at the head for the next attempt.
                if (!post(url, batch)) return
                synchronized(lock) {
                    // log() may have dropped records from the head meanwhile, so remove the sent records themselves.
                    queue.removeAll { queued -> batch.any { it === queued } }
                }
            }
        }
    }

    private fun post(endpoint: String, batch: List<JSONObject>): Boolean {
        val body = JSONObject()
        // Each attempt gets a new batchId, so a retried batch goes out under a different id.
        body.put("batchId", UUID.randomUUID().toString())
        body.put("clientTime", System.currentTimeMillis())
        body.put("appId", context.packageName)
        body.put("events", JSONArray(batch))
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(endpoint).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            // The body length is known in advance, so it is sent as a fixed Content-Length.
            connection.setFixedLengthStreamingMode(bytes.size)
            connection.outputStream.use { it.write(bytes) }
            val code = connection.responseCode
            // Only 2xx counts as delivered; a redirect or a 500 keeps the batch.
            if (code in 200..299) {
                Log.debug(TAG, "Sent ${batch.size} CL events, HTTP $code")
                true
            } else {
                Log.warn(TAG, "Logging endpoint answered HTTP $code, ${batch.size} events kept for retry")
                false
            }
        } catch (e: IOException) {
            Log.warn(TAG, "Failed to send ${batch.size} CL events, kept for retry: ${e.message}")
            false
        } finally {
            connection?.disconnect()
        }
    }

    companion object {
        private const val TAG = "nf_log"
        /**
         * Applies to both the connect and the read, 15 seconds each.
         */
        private const val TIMEOUT_MS = 15_000
    }
}
