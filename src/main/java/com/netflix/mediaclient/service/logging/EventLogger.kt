package com.netflix.mediaclient.service.logging

import java.util.concurrent.ScheduledExecutorService
import org.json.JSONObject

/**
 * Receives the CL records that com.netflix.cl.Logger produces and delivers them to the logging
 * endpoint in batches. Driven by LoggingAgent.
 */
interface EventLogger {
    /** Registers with com.netflix.cl.Logger so that records start to arrive. */
    fun initialize()

    /** Queues one record for delivery. */
    fun log(event: JSONObject)

    /** Work (uploads) runs on this executor. */
    fun setExecutor(executor: ScheduledExecutorService)

    /** From now on queued records are delivered on their own, batch by batch. */
    fun startDelivery()

    /** Sends what is queued now. */
    fun flush()

    /** Periodic check: retries what failed before and sends full batches. */
    fun checkState()

    /** Reads the logging settings again (endpoint ...). */
    fun refresh()

    /** Sends the records of the user who logged out, so none are mixed with the next user's. */
    fun onUserLogout()
}
