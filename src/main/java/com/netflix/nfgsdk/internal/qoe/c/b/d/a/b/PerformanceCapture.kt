/*
 * Keeps running statistics per metric name for a capture that samples on a repeating handler task.
 * start posts the SamplingTask, which calls sample() and re-posts itself every sampleInterval
 * milliseconds until stop removes it. recordMetric and dumpMetrics assert that they run on the
 * thread named "PerformanceCapture", except under Robolectric, so the shared map is touched from
 * that one thread.
 */
package com.netflix.nfgsdk.internal.qoe.c.b.d.a.b

import android.os.Build
import android.text.TextUtils
import com.netflix.cl.model.SummaryStatistics
import com.netflix.mediaclient.LogTag
import com.netflix.nfgsdk.internal.qoe.api.performance.CorePerformanceCaptureListener
import com.netflix.nfgsdk.internal.qoe.api.types.MetricType
import com.netflix.nfgsdk.internal.qoe.c.b.d.CompositeMetrics
import com.netflix.nfgsdk.internal.qoe.impl.metrics.HandlerProvider
import com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.capture.Capture

/**
 * A capture that samples named metrics on the "PerformanceCapture" thread at a fixed interval and reports their
 * summary statistics.
 */
abstract class PerformanceCapture(
    type: MetricType,
    listener: CorePerformanceCaptureListener?,
    handler: HandlerProvider,
    interval: Long
) : Capture(type, listener) {

    companion object : LogTag("PerformanceCapture")

    /**
     * Filled lazily by recordMetric; insertion order is kept by mutableMapOf.
     */
    private val metricsByName = mutableMapOf<String, CompositeMetrics>()
    internal val handler = handler
    internal val sampleInterval = interval

    final override fun start() {
        super.start()
        // The first run is posted with no delay; each later run is scheduled by SamplingTask
        // itself.
        handler.getHandler().post(sampler)
    }

    final override fun collectStatistics(): Map<String, SummaryStatistics> {
        val currentMetrics = mutableMapOf<String, SummaryStatistics>()
        // Entries whose statistics is null are skipped, so an empty map can be returned even when
        // names exist.
        metricsByName.forEach { (k, v) ->
            v.statistics?.let { stats ->
                currentMetrics.put(k, stats)
            }
        }

        return currentMetrics
    }

    /**
     * Records a new sample
     *
     * @param name The name or type of the sample to be recorded
     * @param value The value of the sample
     */
    fun recordMetric(name: String, value: Double) {
        // Thread checks are skipped when running under Robolectric
        if (!TextUtils.equals("robolectric", Build.FINGERPRINT)) {
            checkThreadName("PerformanceCapture")
        }

        var stats = metricsByName[name]
        // The first sample for a name creates its accumulator, and later samples with that name go
        // into the same one.
        if (stats == null) {
            stats = CompositeMetrics(name)
            metricsByName[name] = stats
        }
        stats.add(value)
    }

    protected fun getSnapshot(): Map<String, CompositeMetrics> {
        // Returns the live map rather than a copy, so later recordings show through.
        return metricsByName
    }

    override fun dumpMetrics() {
        if (!TextUtils.equals("robolectric", Build.FINGERPRINT)) {
            checkThreadName("PerformanceCapture")
        }
        metricsByName.forEach { (_, v) ->
            v.dump()
        }
    }

    final override fun stop() {
        super.stop()
        // This cancels only a pending post of the same sampler instance.
        handler.getHandler().removeCallbacks(sampler)
    }

    override fun hasMetrics(): Boolean {
        val breadcrumb = metricsByName
        return if (breadcrumb.isNotEmpty()) {
            // Having names is not enough; at least one accumulator must hold values.
            breadcrumb.any { it.value.hasValues() }
        } else false
    }

    private val sampler: Runnable = SamplingTask(this)
}
