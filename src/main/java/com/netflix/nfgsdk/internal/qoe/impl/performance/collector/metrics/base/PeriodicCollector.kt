package com.netflix.nfgsdk.internal.qoe.impl.performance.collector.metrics.base

import com.netflix.cl.model.SummaryStatistics
import com.netflix.nfgsdk.internal.qoe.c.b.d.CompositeMetrics
import com.netflix.nfgsdk.internal.qoe.impl.metrics.HandlerProvider
import com.netflix.nfgsdk.internal.qoe.impl.performance.collector.metrics.MetricCollector
import org.json.JSONObject

/**
 * A collector that takes a reading every [collectorInterval] ms on the capture thread of [metrics]
 * while it runs; the first reading is taken at start. Each reading adds one value per metric name
 * to that name's statistics; with [autoReset] the statistics are emptied before each reading, so
 * they only describe the latest one. The latest value of each name is also given as trace data.
 */
internal abstract class PeriodicCollector(
    private val metrics: HandlerProvider,
    private val collectorInterval: Long,
    private val autoReset: Boolean,
) : MetricCollector() {

    private val statistics = LinkedHashMap<String, CompositeMetrics>()
    private val latest = LinkedHashMap<String, Double>()
    @Volatile
    private var running = false

    private val sampler = object : Runnable {
        override fun run() {
            if (!running) return
            collect()
            metrics.handler.postDelayed(this, collectorInterval)
        }
    }

    /**
     * Takes one reading and hands each value to [record].
     */
    protected abstract fun sample()

    protected fun record(name: String, value: Double) {
        synchronized(statistics) {
            statistics.getOrPut(name) { CompositeMetrics(name) }.add(value)
            latest[name] = value
        }
    }

    override fun start() {
        if (running) return
        running = true
        onStart()
        metrics.handler.post(sampler)
    }

    override fun stop() {
        if (!running) return
        running = false
        metrics.handler.removeCallbacks(sampler)
        onStop()
    }

    /**
     * Called when the collector starts, before its first reading.
     */
    protected open fun onStart() {}

    /**
     * Called when the collector stops.
     */
    protected open fun onStop() {}

    override fun isRunning(): Boolean = running

    override fun collect() {
        if (autoReset) reset()
        sample()
    }

    override fun hasData(): Boolean = synchronized(statistics) { statistics.values.any { it.hasValues() } }

    override fun summaryStatistics(): Map<String, SummaryStatistics?> =
        synchronized(statistics) { statistics.mapValues { it.value.statistics } }

    override fun traceData(): JSONObject? = synchronized(statistics) {
        if (latest.isEmpty()) null else JSONObject().also { json -> latest.forEach { (k, v) -> json.put(k, v) } }
    }

    override fun reset() {
        synchronized(statistics) {
            statistics.values.forEach { it.reset() }
            latest.clear()
        }
    }
}
