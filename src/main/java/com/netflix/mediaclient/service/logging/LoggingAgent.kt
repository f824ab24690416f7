/*
 * Connects the service-agent lifecycle to an EventLogger. doInit creates a DefaultEventLogger and
 * a single-thread scheduled executor, queues a state check every minute and a one-time delivery
 * start after 30 seconds, then gives the executor to the logger, initializes it and reports OK.
 * The flush, logout, refresh and profile-switch calls go straight to the logger, so they depend on
 * doInit having already assigned the lateinit logger.
 */
package com.netflix.mediaclient.service.logging

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Client logging agent, implements api.
 */
class LoggingAgent(
    context: PlatformClientContext,
    private val platform: LoggerPlatform,
    tags: List<String>,
    clLogger: ClLogger
) : ServiceAgent(context, tags, clLogger), LoggingApi {
    /**
     * Multiplier for the system event interval; it grows by one on each getSystemEventInterval
     * call until a reset.
     */
    private val intervalCounter = AtomicInteger()
    /**
     * Makes sure startDelivery reaches the logger only once.
     */
    private val deliveryStarted = AtomicBoolean(false)
    private val stateCheck = Runnable { runStateCheck() }

    private lateinit var executor: ScheduledExecutorService
    private lateinit var logger: EventLogger

    override val agentName = LoggingAgent::class.java.simpleName

    /**
     * Each call raises the interval by one minute: the first call after a reset returns 60000, the
     * second 120000, the third 180000.
     */
    override fun getSystemEventInterval(): Long = (intervalCounter.incrementAndGet() * 60000).toLong()

    override fun resetSystemEventInterval() {
        intervalCounter.set(0)
    }

    override fun doInit() {
        Log.debug("nf_log", "LoggingAgentImpl::init start ")

        logger = DefaultEventLogger(context, platform)

        Log.debug("nf_log", "ClientLoggingAgent::init create executor thread start ")
        executor = Executors.newSingleThreadScheduledExecutor(threadFactory)
        Log.debug("nf_log", "ClientLoggingAgent::init create executor thread done ")

        // The first state check runs 60 s after init, and each later one runs 60 s after the
        // previous one finishes.
        executor.scheduleWithFixedDelay(
            stateCheck,
            60000L,
            60000L,
            TimeUnit.MILLISECONDS
        )
        // Delivery waits 30 s, so it starts before the first state check.
        executor.schedule(
            Runnable { startDelivery() },
            30L,
            TimeUnit.SECONDS
        )

        logger.setExecutor(executor)

        check(platform != null) { "SDK logger platform is not initialized!" }

        logger.initialize()
        initCompleted(StatusConstants.OK)

        Log.debug("nf_log", "LoggingAgentImpl::init done ")
    }

    override fun flushEvents() {
        Log.debug("nf_log", "Flush events")
        logger.flush()
    }

    override fun onUserLogout() {
        Log.debug("nf_log", "onUserLogout")
        logger.onUserLogout()
    }

    private fun startDelivery() {
        // The lock makes check-then-set atomic, so concurrent callers cannot both pass;
        // logger.startDelivery itself runs outside the lock.
        synchronized(deliveryStarted) {
            if (deliveryStarted.get()) {
                Log.warn("nf_log", "LoggingAgent::startDelivery: log delivery was already started!")
                return
            }
            Log.debug("nf_log", "LoggingAgent::startDelivery: starting log delivery!")
            deliveryStarted.set(true)
        }
        logger.startDelivery()
    }

    override fun refresh() {
        logger.refresh()
    }

    /**
     * The events logged so far belong to the profile being left, so they are sent before the
     * switch.
     */
    override fun onProfileSwitchStart() {
        Log.debug("nf_log", "onProfileSwitchStart")
        logger.flush()
    }

    private fun runStateCheck() {
        Log.debug("nf_log", "Running state check...")
        logger.checkState()
        Log.debug("nf_log", "Running state check done.")
    }

    companion object {
        /**
         * The factory lives in the companion, so its counter is shared across instances: threads
         * are named "LoggingAgent #1", "LoggingAgent #2" and so on.
         */
        private val threadFactory: ThreadFactory = object : ThreadFactory {
            private val counter = AtomicInteger(1)
            override fun newThread(runnable: Runnable): Thread = Thread(
                runnable,
                LoggingAgent::class.java.simpleName + " #" + counter.getAndIncrement()
            )
        }
    }
}
