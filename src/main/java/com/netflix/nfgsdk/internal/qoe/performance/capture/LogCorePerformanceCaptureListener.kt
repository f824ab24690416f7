/*
 * Gives a default capture listener whose start, update and stop callbacks do nothing. A
 * configuration built without its own listener therefore has its capture state changes received
 * and dropped.
 */
package com.netflix.nfgsdk.internal.qoe.performance.capture

/**
 * Default implementation of [com.netflix.nfgsdk.internal.qoe.api.performance.CorePerformanceCaptureListener]
 * that takes no action on capture events.
 *
 */
object LogCorePerformanceCaptureListener : com.netflix.mediaclient.LogTag("LogCorePerformanceCaptureListener"), com.netflix.nfgsdk.internal.qoe.api.performance.CorePerformanceCaptureListener {
    /**
     * Each callback ignores the given metric type and returns at once.
     */
    override fun onCaptureStart(captureType: com.netflix.nfgsdk.internal.qoe.api.types.MetricType) {
    }

    override fun onCaptureUpdate(captureType: com.netflix.nfgsdk.internal.qoe.api.types.MetricType) {
    }

    override fun onCaptureStop(captureType: com.netflix.nfgsdk.internal.qoe.api.types.MetricType) {
    }
}
