package com.netflix.nfgsdk.internal.qoe.impl.performance

import com.netflix.cl.model.AppView
import com.netflix.nfgsdk.internal.qoe.api.types.MetricType

/**
 * One performance metric to collect: its type, the views while which it is switched off, how often
 * it is sampled (ms) and whether its collector starts each sample from empty statistics.
 */
internal data class PerformanceMetricConfig(
    val metric: MetricType,
    val views: List<AppView>,
    val intervalMs: Long,
    val autoReset: Boolean = false,
)
