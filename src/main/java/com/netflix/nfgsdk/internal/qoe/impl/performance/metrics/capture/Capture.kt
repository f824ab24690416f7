package com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.capture

import com.netflix.cl.model.SummaryStatistics
import com.netflix.nfgsdk.internal.qoe.api.performance.CorePerformanceCaptureListener
import com.netflix.nfgsdk.internal.qoe.api.types.MetricType

/**
 * A capture of one metric type: start() and stop() tell the listener, sample() takes a reading,
 * and the statistics of the readings are read back per metric name.
 */
abstract class Capture(
    val type: MetricType,
    private val listener: CorePerformanceCaptureListener?,
) {
    @Volatile
    var isCapturing = false
        private set

    open fun start() {
        isCapturing = true
        listener?.onCaptureStart(type)
    }

    open fun stop() {
        isCapturing = false
        listener?.onCaptureStop(type)
    }

    /**
     * Takes one reading.
     */
    abstract fun sample()

    abstract fun collectStatistics(): Map<String, SummaryStatistics>

    /**
     * Writes the statistics gathered so far to the log.
     */
    abstract fun dumpMetrics()

    abstract fun hasMetrics(): Boolean
}
