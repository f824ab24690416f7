package com.netflix.nfgsdk.internal.qoe.impl.performance.collector.metrics

import android.content.Context
import android.os.BatteryManager
import com.netflix.nfgsdk.internal.qoe.api.types.MetricType
import com.netflix.nfgsdk.internal.qoe.impl.metrics.HandlerProvider
import com.netflix.nfgsdk.internal.qoe.impl.performance.collector.metrics.base.SnapshotCollector

/**
 * The battery charge: each reading records "batteryLevel", the remaining capacity in percent, when
 * the device reports one.
 */
internal class BatteryCollector(
    private val context: Context,
    metrics: HandlerProvider,
    collectorInterval: Long,
    autoReset: Boolean,
) : SnapshotCollector(metrics, collectorInterval, autoReset) {

    override fun metricType(): MetricType = MetricType.Battery

    override fun sample() {
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager ?: return
        val level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        // Integer.MIN_VALUE (or 0 on some devices) means the capacity is not supported.
        if (level > 0) {
            record("batteryLevel", level.toDouble())
        }
    }
}
