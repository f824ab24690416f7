package com.netflix.nfgsdk.internal.qoe.c.b.d

import com.netflix.cl.model.SummaryStatistics

/**
 * Accumulates the values of one metric into summary statistics (null while it holds none).
 */
interface MetricAggregator {
    val statistics: SummaryStatistics?

    fun reset()

    fun add(value: Double)

    fun hasValues(): Boolean
}
