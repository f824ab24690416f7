/*
 * Starts a thread named PerformanceCapture on construction and hands out one Handler bound to that
 * thread's looper, so capture work posted through it runs on that thread.
 */
package com.netflix.nfgsdk.internal.qoe.performance.capture

import android.os.Handler
import android.os.HandlerThread

/**
 * Provides a [Handler] running on a background [HandlerThread] for performance capture work.
 */
class PerfHandlerThread : com.netflix.nfgsdk.internal.qoe.impl.metrics.HandlerProvider {

    private val handlerThread: HandlerThread
    private val handler: Handler

    init {
        handlerThread = HandlerThread("PerformanceCapture")
        handlerThread.start()
        // The thread must be started first, since its looper exists only once it runs.
        handler = Handler(handlerThread.looper)
    }

    override fun getHandler(): Handler = handler

    companion object : com.netflix.mediaclient.LogTag("PerfHandlerThread")
}
