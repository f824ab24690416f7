/*
 * Each reading takes both values from the same Runtime and converts them from bytes to MiB by
 * dividing by 1,048,576.
 */
package com.netflix.nfgsdk.internal.qoe.impl.performance.collector.metrics

import com.netflix.nfgsdk.internal.qoe.api.types.MetricType
import com.netflix.nfgsdk.internal.qoe.impl.metrics.HandlerProvider
import com.netflix.nfgsdk.internal.qoe.impl.performance.collector.metrics.base.SnapshotCollector

/**
 * The app's Java heap: each reading records "runtimeMemoryUsedMb" (allocated less free) and
 * "runtimeMemoryMaxMb".
 */
internal class RuntimeMemoryCollector(
    metrics: HandlerProvider,
    collectorInterval: Long,
    autoReset: Boolean,
) : SnapshotCollector(metrics, collectorInterval, autoReset) {

    override fun metricType(): MetricType = MetricType.RuntimeMemory

    override fun sample() {
        val runtime = Runtime.getRuntime()
        // totalMemory is the heap currently allocated, so taking away freeMemory leaves what
        // objects occupy: 64 MiB total with 16 MiB free records 48.0.
        record("runtimeMemoryUsedMb", (runtime.totalMemory() - runtime.freeMemory()) / BYTES_PER_MB)
        record("runtimeMemoryMaxMb", runtime.maxMemory() / BYTES_PER_MB)
    }

    private companion object {
        const val BYTES_PER_MB = 1024.0 * 1024.0
    }
}
