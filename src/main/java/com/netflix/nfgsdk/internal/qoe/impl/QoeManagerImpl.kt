package com.netflix.nfgsdk.internal.qoe.impl

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.ui.UiVisibilityManager
import com.netflix.nfgsdk.internal.qoe.api.QoeConfig
import com.netflix.nfgsdk.internal.qoe.api.QoeLifecycle
import com.netflix.nfgsdk.internal.qoe.api.QoeManager
import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricManager
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationManager
import com.netflix.nfgsdk.internal.qoe.impl.metrics.MetricManagerImpl
import com.netflix.nfgsdk.internal.qoe.impl.navigation.DefaultNavigationDelegate
import com.netflix.nfgsdk.internal.qoe.impl.navigation.NavigationManagerImpl
import com.netflix.nfgsdk.internal.qoe.impl.performance.PerformanceMetricsCollector
import kotlin.random.Random

/**
 * An implementation of [QoeManager] which holds the manager implementations and determines
 * whether or not a CL Qoe implementation should be collected based on the current sampling
 * percentage.
 */
internal class QoeManagerImpl(
    context: Context,
    platform: NetflixPlatform,
    config: QoeConfig
) : QoeManager {

    /**
     * Drawn once per instance in 1..100 and shared by every sampling check. With a threshold of
     * 40, any percentage of 40 or more is sampled, 0 is never sampled and 100 always is. A
     * percentage of 25 therefore samples about a quarter of instances.
     */
    private val threshold = Random.Default.nextInt(100) + 1
    private val lifecycleManager: QoeLifecycle = QoeLifecycleImpl(context)

    override var metricManager: MetricManager? = null
        private set

    override var navigationManager: NavigationManager? = null
        private set

    init {
        // Each feature below is sampled on its own against the same threshold.
        if (isSampled(config.navigationSamplingPercentage())) {
            // The navigation manager drives UI visibility through the lifecycle callbacks. It is
            // also added as a listener so it receives activity events.
            navigationManager = NavigationManagerImpl(
                DefaultNavigationDelegate(),
                lifecycleManager::onUiVisible,
                lifecycleManager::onUiHidden
            ).also {
                lifecycleManager.addListener(it)
            }
        } else {
            // Without navigation tracking, UI visibility changes are still forwarded to the listeners.
            UiVisibilityManager.registerUiVisibilityChangeListener(object : UiVisibilityManager.UiVisibilityListener {
                override fun onNetflixUiVisibilityChange(visible: Boolean) {
                    if (visible) lifecycleManager.onUiVisible() else lifecycleManager.onUiHidden()
                }
            })
        }

        if (isSampled(config.metricSamplingPercentage())) {
            metricManager = MetricManagerImpl()
        }

        // Collects the chosen metric objects so that one collector can serve all of them.
        val postRenderMetrics = arrayListOf<Any>()

        if (isSampled(config.fpsSamplingPercentage())) {
            postRenderMetrics += PerformanceMetricsCollector.fpsMetric()
        }

        if (isSampled(config.cpuSamplingPercentage())) {
            postRenderMetrics += PerformanceMetricsCollector.cpuMetric()
        }

        if (isSampled(config.batterySamplingPercentage())) {
            postRenderMetrics += PerformanceMetricsCollector.batteryMetric()
        }

        if (isSampled(config.memorySamplingPercentage())) {
            // Memory adds several metrics at once, hence addAll.
            postRenderMetrics.addAll(PerformanceMetricsCollector.memoryMetrics())
        }

        // If any metrics should be collected add them all to the lifecycle.
        if (postRenderMetrics.isNotEmpty()) {
            lifecycleManager.addListener(PerformanceMetricsCollector(context, platform, true, postRenderMetrics))
        }
    }

    companion object : LogTag("QoeClManager")

    /**
     * True when the shared threshold does not exceed the percentage.
     */
    private fun isSampled(percentage: Int): Boolean {
        val isSampled = threshold <= percentage
        Log.debug(logTag, "threshold(" + threshold + ") <= " +
            "samplingPercentage(" + percentage + ") || BuildConfig.ENABLE_QOE_CL(" +
            "false = $isSampled)")
        return isSampled
    }

}
