package com.netflix.nfgsdk.internal.qoe.api.performance

import com.netflix.nfgsdk.internal.qoe.api.types.MetricType

/**
 * Told when a performance capture of a metric type starts, updates and stops.
 */
interface CorePerformanceCaptureListener {
    fun onCaptureStart(captureType: MetricType)

    fun onCaptureUpdate(captureType: MetricType)

    fun onCaptureStop(captureType: MetricType)
}
