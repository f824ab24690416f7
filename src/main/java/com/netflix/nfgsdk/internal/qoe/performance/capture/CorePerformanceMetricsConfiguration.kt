package com.netflix.nfgsdk.internal.qoe.performance.capture

import com.netflix.cl.model.AppView

/**
 * Configuration settings class for SDK internal performance collection.
 *
 */
data class CorePerformanceMetricsConfiguration(
    /** The performance metric type to collect */
    val captureType: com.netflix.nfgsdk.internal.qoe.api.types.MetricType,
    /** App views to be excluded from capture */
    val exclusions: List<AppView>,
    /** Capture interval in ms */
    val intervalMs: Long,
    /** Callback listener that is informed of capture state changes */
    val listener: com.netflix.nfgsdk.internal.qoe.api.performance.CorePerformanceCaptureListener = LogCorePerformanceCaptureListener
)
