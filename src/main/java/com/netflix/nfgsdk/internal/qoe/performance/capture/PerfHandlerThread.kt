package com.netflix.nfgsdk.internal.qoe.performance.capture

import android.os.Handler
import android.os.HandlerThread

/**
 * Provides a [Handler] running on a background [HandlerThread] for performance capture work.
 */
class PerfHandlerThread : com.netflix.nfgsdk.internal.qoe.performance.capture.PerfHandlerProvider {

    private val handlerThread: HandlerThread
    override val handler: Handler

    init {
        handlerThread = HandlerThread("PerformanceCapture")
        // Start the thread before reading its looper, because HandlerThread.getLooper() returns
        // null for a thread that was never started.
        handlerThread.start()
        handler = Handler(handlerThread.looper)
    }

    companion object : com.netflix.mediaclient.LogTag("PerfHandlerThread")
}
