package com.netflix.nfgsdk.internal.qoe.impl.performance

import com.netflix.cl.model.AppView
import com.netflix.cl.model.HistogramBucket
import com.netflix.cl.model.NetlixAppState
import com.netflix.cl.model.SummaryStatistics
import com.netflix.cl.model.event.discrete.PerformanceTraceReported
import com.netflix.games.internal.Clock
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Builds a performance trace in trace-event JSON: each section becomes one complete event
 * (`"ph": "X"`) in "traceEvents" with its start ("ts") and duration ("dur") in microseconds and, in
 * "args", the summaries and histograms added to it, the app state, the view and the extra trace
 * arguments given when it ends. Sections are kept in the order they were started.
 */
class PerformanceTraceBuilder {

    /**
     * Makes the event that build() returns from the trace data, its duration and its end time.
     */
    interface EventFactory {
        fun create(data: JSONObject, durationMillis: Long?, endTime: Long): PerformanceTraceReported
    }

    private class Section(val name: String, val startNanos: Long) {
        val summaries = JSONObject()
        val histograms = JSONObject()
        var event: JSONObject? = null
    }

    private val sections = LinkedHashMap<String, Section>()

    fun reset() {
        sections.clear()
    }

    /**
     * Opens a section; starting a name again restarts it.
     */
    fun startSection(name: String) {
        sections[name] = Section(name, Clock.nanoTime())
    }

    fun addSummary(section: String, key: String, statistics: SummaryStatistics) {
        sections[section]?.summaries?.put(key, statistics.toJSONObject())
    }

    fun addHistogram(section: String, key: String, buckets: List<HistogramBucket>) {
        val array = JSONArray()
        buckets.forEach { array.put(it.toJSONObject()) }
        sections[section]?.histograms?.put(key, array)
    }

    /**
     * Closes a started section into its trace event; a section that was never started is ignored.
     */
    fun endSection(section: String, appState: NetlixAppState, view: AppView?, traceArgs: JSONObject) {
        val open = sections[section] ?: return
        val args = JSONObject(traceArgs.toString())
        args.put("appState", appState.name)
        view?.let { args.put("view", it.name) }
        if (open.summaries.length() > 0) args.put("summaries", open.summaries)
        if (open.histograms.length() > 0) args.put("histograms", open.histograms)
        open.event = JSONObject()
            .put("name", open.name)
            .put("ph", "X")
            .put("ts", TimeUnit.NANOSECONDS.toMicros(open.startNanos))
            .put("dur", TimeUnit.NANOSECONDS.toMicros(Clock.nanoTime() - open.startNanos))
            .put("args", args)
    }

    /**
     * The ended sections as one trace; its duration is the longest ended section's, in ms.
     */
    fun build(factory: EventFactory): PerformanceTraceReported {
        val events = JSONArray()
        var longestMicros: Long? = null
        sections.values.forEach { section ->
            section.event?.let { event ->
                events.put(event)
                val dur = event.getLong("dur")
                if (longestMicros == null || dur > longestMicros!!) longestMicros = dur
            }
        }
        val durationMillis = longestMicros?.let { TimeUnit.MICROSECONDS.toMillis(it) }
        return factory.create(JSONObject().put("traceEvents", events), durationMillis, Clock.currentTimeMillis())
    }
}
