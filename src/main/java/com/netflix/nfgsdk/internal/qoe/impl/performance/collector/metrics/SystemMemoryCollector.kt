/*
 * Each reading fills a fresh ActivityManager.MemoryInfo from the system service and records both
 * of its byte counts in MiB; without an ActivityManager the reading records nothing.
 */
package com.netflix.nfgsdk.internal.qoe.impl.performance.collector.metrics

import android.app.ActivityManager
import android.content.Context
import com.netflix.nfgsdk.internal.qoe.api.types.MetricType
import com.netflix.nfgsdk.internal.qoe.impl.metrics.HandlerProvider
import com.netflix.nfgsdk.internal.qoe.impl.performance.collector.metrics.base.SnapshotCollector

/**
 * The device's memory: each reading records "systemMemoryAvailableMb" and "systemMemoryTotalMb".
 */
internal class SystemMemoryCollector(
    private val context: Context,
    metrics: HandlerProvider,
    collectorInterval: Long,
    autoReset: Boolean,
) : SnapshotCollector(metrics, collectorInterval, autoReset) {

    override fun metricType(): MetricType = MetricType.SystemMemory

    override fun sample() {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
        val info = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(info)
        // availMem and totalMem are in bytes, so for example 2,147,483,648 available bytes records
        // 2048.0.
        record("systemMemoryAvailableMb", info.availMem / BYTES_PER_MB)
        record("systemMemoryTotalMb", info.totalMem / BYTES_PER_MB)
    }

    private companion object {
        /**
         * 1024 × 1024 = 1,048,576 bytes per MiB, kept as a Double so the division keeps its
         * fraction.
         */
        const val BYTES_PER_MB = 1024.0 * 1024.0
    }
}
