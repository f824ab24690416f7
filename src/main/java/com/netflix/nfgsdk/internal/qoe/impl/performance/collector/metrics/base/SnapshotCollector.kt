package com.netflix.nfgsdk.internal.qoe.impl.performance.collector.metrics.base

import com.netflix.nfgsdk.internal.qoe.impl.metrics.HandlerProvider

/**
 * A periodic collector of a level that can be read at any moment (memory, battery): unlike a rate
 * measured over the time between two readings, it can also be read once more when a capture ends.
 */
internal abstract class SnapshotCollector(
    metrics: HandlerProvider,
    collectorInterval: Long,
    autoReset: Boolean,
) : PeriodicCollector(metrics, collectorInterval, autoReset)
