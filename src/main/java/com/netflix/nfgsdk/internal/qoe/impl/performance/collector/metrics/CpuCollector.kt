package com.netflix.nfgsdk.internal.qoe.impl.performance.collector.metrics

import android.os.Process
import android.os.SystemClock
import com.netflix.nfgsdk.internal.qoe.api.types.MetricType
import com.netflix.nfgsdk.internal.qoe.impl.metrics.HandlerProvider
import com.netflix.nfgsdk.internal.qoe.impl.performance.collector.metrics.base.PeriodicCollector

/**
 * The app process's CPU use: each reading records "cpuPercent", the CPU time the process used
 * since the previous reading as a percentage of the wall time between them.
 */
internal class CpuCollector(
    metrics: HandlerProvider,
    collectorInterval: Long,
    autoReset: Boolean,
) : PeriodicCollector(metrics, collectorInterval, autoReset) {

    private var lastCpuMillis = -1L
    private var lastWallMillis = -1L

    override fun metricType(): MetricType = MetricType.CPU

    override fun onStart() {
        // The first reading after a start only sets the baseline.
        lastCpuMillis = -1L
    }

    override fun sample() {
        val cpuMillis = Process.getElapsedCpuTime()
        val wallMillis = SystemClock.elapsedRealtime()
        if (lastCpuMillis >= 0 && wallMillis > lastWallMillis) {
            record("cpuPercent", (cpuMillis - lastCpuMillis) * 100.0 / (wallMillis - lastWallMillis))
        }
        lastCpuMillis = cpuMillis
        lastWallMillis = wallMillis
    }
}
