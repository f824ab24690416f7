/*
 * Samples device and app performance through collectors built from metric configs, groups what
 * they gather into traces that follow navigation sessions, and reports long traces to the logger.
 * The constructor turns each config into one collector per metric and records which views switch
 * that metric off. Init then registers a foreground listener and a session listener that call back
 * into this class. enable() and the foreground listener start collectors, while session ends and
 * starts call capturePerformance and then updateCollectorsForView. capturePerformance runs on the
 * handler thread, turns the current trace into an event and opens the next one. The trace builder,
 * the trace start time and the foreground flag are state shared by these paths.
 */
package com.netflix.nfgsdk.internal.qoe.impl.performance

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.NetlixAppState
import com.netflix.cl.model.context.PerformanceTrace
import com.netflix.cl.model.event.discrete.PerformanceTraceReported
import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.cl.util.NavigationLevelCollector
import com.netflix.cl.util.SessionListener
import com.netflix.games.internal.Clock
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogEntry
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.internal.qoe.api.QoeLifecycle
import com.netflix.nfgsdk.internal.qoe.api.types.MetricType
import com.netflix.nfgsdk.internal.qoe.api.performance.PerformanceMonitor
import com.netflix.nfgsdk.internal.qoe.c.b.d.a.b.checkThreadName
import com.netflix.nfgsdk.internal.qoe.impl.metrics.HandlerProvider
import com.netflix.nfgsdk.internal.qoe.impl.metrics.histogram.HistogramProvider
import com.netflix.nfgsdk.internal.qoe.impl.performance.collector.metrics.BatteryCollector
import com.netflix.nfgsdk.internal.qoe.impl.performance.collector.metrics.CpuCollector
import com.netflix.nfgsdk.internal.qoe.impl.performance.collector.metrics.FpsCollector
import com.netflix.nfgsdk.internal.qoe.impl.performance.collector.metrics.MetricCollector
import com.netflix.nfgsdk.internal.qoe.impl.performance.collector.metrics.ProcessMemoryCollector
import com.netflix.nfgsdk.internal.qoe.impl.performance.collector.metrics.RuntimeMemoryCollector
import com.netflix.nfgsdk.internal.qoe.impl.performance.collector.metrics.SystemMemoryCollector
import com.netflix.nfgsdk.internal.qoe.impl.performance.collector.metrics.base.PeriodicCollector
import com.netflix.nfgsdk.internal.qoe.impl.performance.collector.metrics.base.SnapshotCollector
import com.netflix.nfgsdk.internal.qoe.performance.capture.PerfHandlerThread
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.TimeUnit

/**
 * handlerProvider supplies the handler that capturePerformance posts to and is passed to every
 * collector; isForeground is read and written by both listener classes as well as here.
 */
internal class PerformanceMetricsManager(
    private val context: Context,
    private val platform: NetflixPlatform,
    internal var isForeground: Boolean,
    private val metricConfigs: List<PerformanceMetricConfig>,
    private val handlerProvider: HandlerProvider = PerfHandlerThread()
) : PerformanceMonitor, QoeLifecycle.Listener {

    /**
     * The companion also serves as this class's LogTag, whose logTag is the fallback tag when
     * isLongTrace logs a failure.
     */
    companion object : LogTag("PerformanceMetricsManager") {
        // A reported trace must last longer than one second
        private fun isLongTrace(performanceTraceReported: PerformanceTraceReported): Boolean {
            try {
                // Expects the event data to hold a traceEvents array whose first entry carries dur
                // in microseconds; a missing key, an empty array or a first entry that is not an
                // object throws, which is logged below and yields false, so the trace is not
                // logged.
                val traceEventsArray = performanceTraceReported.getData().getJSONArray("traceEvents")
                val mainTraceEvents = traceEventsArray.get(0) as JSONObject

                val traceDuration = mainTraceEvents.getLong("dur")
                // Strictly greater: with minReportedTraceMicros at 1,000,000, a dur of exactly
                // 1,000,000 is rejected and 1,000,001 passes.
                return (traceDuration > minReportedTraceMicros)
            } catch (e: Exception) {
                val logEntry = LogEntry()
                logEntry.message = "Error checking if we should endSystemPerformanceTrace"
                logEntry.throwable = e
                // Falls back to the companion's logTag when the entry carries no tag of its own.
                val tag = logEntry.tag ?: logTag
                val throwable = logEntry.throwable
                val message = logEntry.message
                if (throwable != null) {
                    Log.error(tag, throwable, message)
                } else if (message != null) {
                    Log.error(tag, message)
                }
            }

            return false
        }

        /**
         * Minimum trace age, 1,000,000,000 ns, before capturePerformance gathers data; younger
         * traces are reset and restarted instead.
         */
        private val minCaptureDurationNanos: Long = TimeUnit.SECONDS.toNanos(1L)
        private val minReportedTraceMicros: Long = TimeUnit.SECONDS.toMicros(1)
        /**
         * Sampling intervals in milliseconds: 5 minutes gives 300,000, 1 minute gives 60,000 and
         * 10 seconds gives 10,000.
         */
        private val processMemoryInterval: Long = TimeUnit.MILLISECONDS.convert(5, TimeUnit.MINUTES)
        private val batteryInterval: Long = TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES)
        private val systemMemoryInterval: Long = TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES)
        private val cpuInterval: Long = TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS)
        private val fpsInterval : Long = TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS)
        private val runtimeMemoryInterval: Long = TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS)
        /**
         * Ready-made configs handed out by the accessors below; their empty view lists mean no
         * view ever switches these metrics off.
         */
        private val memoryMetricConfigs: List<PerformanceMetricConfig> =
            listOf(
                PerformanceMetricConfig(
                    metric = MetricType.RuntimeMemory,
                    views = emptyList(),
                    intervalMs = runtimeMemoryInterval
                ),
                PerformanceMetricConfig(
                    metric = MetricType.ProcessMemory,
                    views = emptyList(),
                    intervalMs = processMemoryInterval
                ),
                PerformanceMetricConfig(
                    metric = MetricType.SystemMemory,
                    views = emptyList(),
                    intervalMs = systemMemoryInterval
                )
            )
        private val batteryMetricConfig: PerformanceMetricConfig =
            PerformanceMetricConfig(
                metric = MetricType.Battery,
                views = emptyList(),
                intervalMs = batteryInterval
            )
        private val cpuMetricConfig: PerformanceMetricConfig =
            PerformanceMetricConfig(
                metric = MetricType.CPU,
                views = emptyList(),
                intervalMs = cpuInterval
            )
        private val fpsMetricConfig: PerformanceMetricConfig = PerformanceMetricConfig(
            metric = MetricType.FPS,
            views = emptyList(),
            intervalMs = fpsInterval
        )

        fun batteryMetric(): PerformanceMetricConfig = batteryMetricConfig

        fun memoryMetrics(): List<PerformanceMetricConfig> = memoryMetricConfigs

        fun fpsMetric(): PerformanceMetricConfig = fpsMetricConfig

        fun cpuMetric(): PerformanceMetricConfig = cpuMetricConfig
    }

    // Metric types that are switched off while a given view is shown
    private val disabledMetricsByView: MutableMap<AppView, MutableList<MetricType>> = mutableMapOf()
    /**
     * Holds the trace being recorded: startTrace resets it and opens the performanceCapture
     * section, and capturePerformance closes and builds it.
     */
    private val traceBuilder: PerformanceTraceBuilder = PerformanceTraceBuilder()
    /**
     * Declared after disabledMetricsByView because this initializer fills that map as a side
     * effect, and Kotlin runs property initializers in order, so swapping them would touch the map
     * before it exists. With duplicate metric types, toMap keeps the collector from the last
     * config, while the views of every config are still added to the map.
     */
    private val collectors: Map<MetricType, MetricCollector> =
        metricConfigs.flatMap { performanceSetting ->
            for (view in performanceSetting.views) {
                // Example: a config for FPS with views [A, B] leaves disabledMetricsByView as A ->
                // [FPS] and B -> [FPS].
                disabledMetricsByView.getOrPut(view) { ArrayList() }
                    .add(performanceSetting.metric)
            }
            listOf(
                when (performanceSetting.metric) {
                    MetricType.FPS -> {
                        MetricType.FPS to FpsCollector(
                            context = context,
                            metrics = handlerProvider,
                            collectorInterval = performanceSetting.intervalMs,
                            autoReset = performanceSetting.autoReset
                        )
                    }
                    MetricType.CPU -> {
                        MetricType.CPU to CpuCollector(
                            metrics = handlerProvider,
                            collectorInterval = performanceSetting.intervalMs,
                            autoReset = performanceSetting.autoReset
                        )
                    }
                    MetricType.Battery -> {
                        MetricType.Battery to BatteryCollector(
                            context = context,
                            metrics = handlerProvider,
                            collectorInterval = performanceSetting.intervalMs,
                            autoReset = performanceSetting.autoReset
                        )
                    }
                    MetricType.SystemMemory -> {
                        MetricType.SystemMemory to SystemMemoryCollector(
                            context = context,
                            metrics = handlerProvider,
                            collectorInterval =  performanceSetting.intervalMs,
                            autoReset = performanceSetting.autoReset
                        )
                    }
                    MetricType.RuntimeMemory -> {
                        MetricType.RuntimeMemory to RuntimeMemoryCollector(
                            metrics = handlerProvider,
                            collectorInterval = performanceSetting.intervalMs,
                            autoReset = performanceSetting.autoReset
                        )
                    }
                    MetricType.ProcessMemory -> {
                        MetricType.ProcessMemory to ProcessMemoryCollector(
                            context = context,
                            metrics = handlerProvider,
                            collectorInterval = performanceSetting.intervalMs,
                            autoReset = performanceSetting.autoReset
                        )
                    }
                }
            )
        }.toMap()
    /**
     * Start time of the current trace, compared with minCaptureDurationNanos in capturePerformance
     * and reset by startTrace.
     */
    private var traceStartNanos = Clock.nanoTime()
    /**
     * Metrics kept off whatever the view; startCollectors and updateCollectorsForView both skip
     * them.
     */
    private val disabledMetrics = HashSet<MetricType>()
    /**
     * The navigation level whose view the current trace belongs to; the session listener updates
     * it as sessions start and end.
     */
    internal var currentNavigationLevel: NavigationLevel? = null
    private val sessionListener: SessionListener = PerformanceSessionListener(this)
    private val appStateListener = PerformanceAppStateListener(this)
    private var enabled = false
    /**
     * Id of the logger context added by startTrace, kept so the next trace can remove it before
     * adding its own.
     */
    private var traceContextId: Long? = null

    /**
     * The flag is set first because startCollectors does nothing while it is false.
     */
    override fun enable() {
        enabled = true
        startCollectors()
    }

    override fun disable() {
        enabled = false
        stopCollectors()
    }

    /**
     * Opens a fresh trace only in the foreground, then starts each collector whose metric is not
     * in disabledMetrics; per-view exclusions are not consulted here, only in
     * updateCollectorsForView.
     */
    fun startCollectors() {
        if (!enabled) {
            return
        }

        if (isForeground) {
            startTrace()
        }

        equalsLoop@ for (performanceSetting in collectors) {
            if (performanceSetting.value.metricType() !in disabledMetrics) {
                performanceSetting.value.start()
            }
        }
    }

    /**
     * Stops every collector regardless of enabled, disabledMetrics or the current view.
     */
    fun stopCollectors() {
        collectors.forEach {
            it.value.stop()
        }
    }

    // Stops the collectors disabled for the new view and starts the others
    internal fun updateCollectorsForView(previousView: AppView?, currentView: AppView?) {
        // Leaving a view that has exclusions still goes through, so the metrics it switched off
        // can be restarted; for example, with A -> [FPS], moving from A to B starts FPS again.
        if (!disabledMetricsByView.contains(previousView)
            && !disabledMetricsByView.contains(currentView)
            && disabledMetrics.isEmpty()
        ) {
            // Short-circuit if we don't have anything to do
            return
        }

        // With a null current view nothing is stopped or started. A collector should be off when
        // its metric is excluded for currentView or is in disabledMetrics. A running collector
        // that should be off is stopped, and a stopped one that should be on is started, so moving
        // from B into A stops FPS and starts any other collector that was stopped.
        if (currentView != null) {
            collectors.forEach {
                if (it.value.isRunning()) {
                    val navView = disabledMetricsByView[currentView]
                    if (navView != null && it.value.metricType() in navView
                        || it.value.metricType() in disabledMetrics
                    ) {
                        it.value.stop()
                    }
                }
                if (!it.value.isRunning()) {
                    val navView = disabledMetricsByView[currentView]
                    if (!(navView != null && it.value.metricType() in navView
                        || it.value.metricType() in disabledMetrics)
                    ) {
                        it.value.start()
                    }
                }
            }
        }
    }

    // Collects the metrics of the finished trace on the collector thread and reports them
    internal fun capturePerformance(navigationLevel: NavigationLevel?, foreground: Boolean) {
        // The task runs later on the handler thread, so it sees traceStartNanos and traceBuilder
        // as they are when it runs, while navigationLevel and foreground keep the values passed
        // in.
        handlerProvider.handler.post {
            val builder = traceBuilder
            if (!TextUtils.equals("robolectric", Build.FINGERPRINT)) {
                checkThreadName("PerformanceCapture")
            }
            var captured = false
            // Example: a trace started 400 ms ago is under the 1 s minimum, so the collectors are
            // reset, captured stays false and nothing is reported; the trace is then restarted
            // below.
            if (Clock.nanoTime() - traceStartNanos < minCaptureDurationNanos) {
                resetCollectors()
            } else {
                val traceArgs = JSONObject()
                collectors.forEach {
                    val collector = it.value
                    // In the background every collector samples now; in the foreground only
                    // snapshot collectors do, and the others contribute what they already hold.
                    if (!foreground || collector is SnapshotCollector) {
                        collector.collect()
                    }
                    if (collector.hasData()) {
                        // Null statistics and null histogram buckets are skipped. Each collector's
                        // traceData keys are merged into traceArgs, and a key repeated by a later
                        // collector replaces the earlier value.
                        for ((key, statistics) in collector.summaryStatistics()) {
                            if (statistics != null) {
                                builder.addSummary("performanceCapture", key, statistics)
                            }
                        }
                        if (collector is HistogramProvider) {
                            for ((key, buckets) in collector.histograms) {
                                if (buckets != null) {
                                    builder.addHistogram("performanceCapture", key, buckets)
                                }
                            }
                        }
                        val collectorArgs = collector.traceData()
                        if (collectorArgs != null) {
                            val keys = collectorArgs.keys()
                            while (keys.hasNext()) {
                                val key = keys.next()
                                traceArgs.put(key, collectorArgs.get(key))
                            }
                        }
                        // One collector with data is enough to close the section and report.
                        captured = true
                    }
                }
                if (captured) {
                    // Closes the section with the foreground or background state, the level's view
                    // (null when no level is known) and the merged args.
                    builder.endSection(
                        "performanceCapture",
                        if (foreground) NetlixAppState.foreground else NetlixAppState.background,
                        navigationLevel?.getView(),
                        traceArgs
                    )
                }
            }
            if (captured) {
                // Events whose main trace lasts one second or less are built but not logged.
                val reported = traceBuilder.build(SystemPerformanceTraceFactory())
                if (isLongTrace(reported)) {
                    Logger.logEvent(reported)
                }
            }
            // Whatever happened above, the collectors are reset and a new trace begins, so each
            // capture opens the window for the next one.
            resetCollectors()
            startTrace()
        }
    }

    /**
     * Order matters: the timer and builder are reset before the section opens, and the old logger
     * context is removed before the new PerformanceTrace context is added, so this manager keeps
     * at most one such context active.
     */
    private fun startTrace() {
        traceStartNanos = Clock.nanoTime()
        traceBuilder.reset()
        traceBuilder.startSection("performanceCapture")
        traceContextId?.let {
            Logger.removeContext(it)
        }
        traceContextId = Logger.addContext(PerformanceTrace())
    }

    /**
     * Clears every collector, then makes running periodic collectors collect straight away;
     * stopped collectors are only reset.
     */
    private fun resetCollectors() {
        collectors.forEach {
            it.value.reset()
            if (it.value is PeriodicCollector && it.value.isRunning()) {
                it.value.collect()
            }
        }
    }

    /**
     * Each activity callback only runs the QoeLifecycle.Listener default body, named through
     * super<QoeLifecycle.Listener>.
     */
    @Throws(JSONException::class)
    override fun onActivityResumed(activity: NetflixActivity) {
        super<QoeLifecycle.Listener>.onActivityResumed(activity)
    }

    override fun onActivityPaused(activity: NetflixActivity) {
        super<QoeLifecycle.Listener>.onActivityPaused(activity)
    }

    override fun onActivityStarted(activity: NetflixActivity) {
        super<QoeLifecycle.Listener>.onActivityStarted(activity)
    }

    override fun onActivityStopped(activity: NetflixActivity) {
        super<QoeLifecycle.Listener>.onActivityStopped(activity)
    }

    override fun onActivityDestroyed(activity: NetflixActivity) {
        super<QoeLifecycle.Listener>.onActivityDestroyed(activity)
    }

    override fun onActivityCreated(activity: NetflixActivity, bundle: Bundle?) {
        super<QoeLifecycle.Listener>.onActivityCreated(activity, bundle)
    }

    override fun onActivitySaveInstanceState(activity: NetflixActivity, bundle: Bundle) {
        super<QoeLifecycle.Listener>.onActivitySaveInstanceState(activity, bundle)
    }

    /**
     * Sits at the end of the class, so it runs after all property initializers and both listeners
     * exist before they are registered.
     */
    init {
        platform.services().getTracker().addForegroundListener(appStateListener)
        NavigationLevelCollector.initListener()
        Logger.addSessionListeners(sessionListener)
        // Seeds the level from the collector so the first session start has a level to capture
        // against.
        if (currentNavigationLevel == null) {
            currentNavigationLevel = NavigationLevelCollector.getCurrentNavigationLevel()
        }

    }
}
