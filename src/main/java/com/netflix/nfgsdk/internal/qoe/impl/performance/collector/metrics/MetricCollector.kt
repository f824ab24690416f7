package com.netflix.nfgsdk.internal.qoe.impl.performance.collector.metrics

import com.netflix.cl.model.SummaryStatistics
import com.netflix.nfgsdk.internal.qoe.api.types.MetricType
import org.json.JSONObject

/**
 * Collects one type of performance metric between start() and stop(); collect() takes a reading
 * at once. What was collected since the last reset() is read as summary statistics per metric
 * name and as trace arguments.
 */
internal abstract class MetricCollector {
    abstract fun metricType(): MetricType

    abstract fun start()

    abstract fun stop()

    abstract fun isRunning(): Boolean

    abstract fun collect()

    abstract fun hasData(): Boolean

    abstract fun summaryStatistics(): Map<String, SummaryStatistics?>

    abstract fun traceData(): JSONObject?

    abstract fun reset()
}
