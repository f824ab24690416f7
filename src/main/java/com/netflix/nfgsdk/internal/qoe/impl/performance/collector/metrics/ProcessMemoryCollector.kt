package com.netflix.nfgsdk.internal.qoe.impl.performance.collector.metrics

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.netflix.nfgsdk.internal.qoe.api.types.MetricType
import com.netflix.nfgsdk.internal.qoe.impl.metrics.HandlerProvider
import com.netflix.nfgsdk.internal.qoe.impl.performance.collector.metrics.base.SnapshotCollector

/**
 * The app process's memory: each reading records "processMemoryPssMb", its proportional set size.
 * The reading is costly, hence the long interval it is configured with.
 */
internal class ProcessMemoryCollector(
    private val context: Context,
    metrics: HandlerProvider,
    collectorInterval: Long,
    autoReset: Boolean,
) : SnapshotCollector(metrics, collectorInterval, autoReset) {

    override fun metricType(): MetricType = MetricType.ProcessMemory

    override fun sample() {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
        val info = activityManager.getProcessMemoryInfo(intArrayOf(Process.myPid())).firstOrNull() ?: return
        // totalPss is in kB.
        record("processMemoryPssMb", info.totalPss / 1024.0)
    }
}
