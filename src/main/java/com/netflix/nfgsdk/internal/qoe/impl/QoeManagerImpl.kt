/*
 * Builds the QoE components once, at construction, choosing each feature by sampling. One random
 * threshold is drawn per instance and compared with each configured percentage, so the choices are
 * correlated: a feature with a higher percentage is on whenever a feature with a lower percentage
 * is. The selected navigation and performance collectors are registered as listeners on one
 * QoeLifecycleImpl, which then feeds them activity and UI visibility events.
 */
package com.netflix.nfgsdk.internal.qoe.impl

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.nfgsdk.internal.qoe.api.QoeClConfiguration
import com.netflix.nfgsdk.internal.qoe.api.QoeLifecycle
import com.netflix.nfgsdk.internal.qoe.api.QoeManager
import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricManager
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationManager
import com.netflix.nfgsdk.internal.qoe.impl.metrics.MetricManagerImpl
import com.netflix.nfgsdk.internal.qoe.impl.navigation.NavigationManagerImpl
import com.netflix.nfgsdk.internal.qoe.impl.performance.PerformanceMetricConfig
import com.netflix.nfgsdk.internal.qoe.impl.performance.PerformanceMetricsManager
import com.netflix.nfgsdk.internal.qoe.impl.session.NavigationSessionLogger
import com.netflix.nfgsdk.sdkui.SdkUiVisibility
import kotlin.random.Random

/**
 * An implementation of [QoeManager] which holds the manager implementations and determines
 * whether or not a CL Qoe implementation should be collected based on the current sampling
 * percentage.
 */
internal class QoeManagerImpl(
    context: Context,
    platform: NetflixPlatform,
    config: QoeClConfiguration
) : QoeManager {

    /**
     * Uniform in 1..100, so a percentage of 0 never samples and 100 always does. For example, a
     * threshold of 37 enables a feature set at 40 but not one set at 30.
     */
    private val threshold = Random.Default.nextInt(100) + 1
    private val lifecycleManager: QoeLifecycle = QoeLifecycleImpl(context)

    override var metricManager: MetricManager? = null
        private set

    override var navigationManager: NavigationManager? = null
        private set

    init {
        if (isSampled(config.navigationLevelTrackingSamplePercentage)) {
            // The navigation manager is handed the lifecycle's onUiVisible and onUiHidden as
            // function references and is also registered as a listener on that same lifecycle.
            navigationManager = NavigationManagerImpl(
                NavigationSessionLogger(),
                lifecycleManager::onUiVisible,
                lifecycleManager::onUiHidden
            ).also {
                // Registered before the performance listener below, so on every event it is
                // notified first.
                lifecycleManager.addListener(it)
            }
        } else {
            // Without navigation tracking, UI visibility changes are still forwarded to the listeners.
            (platform.services().getTracker() as SdkUiVisibility).addSdkUiListener(object : SdkUiVisibility.Listener {
                override fun onSdkUiShown() = lifecycleManager.onUiVisible()
                override fun onSdkUiHidden() = lifecycleManager.onUiHidden()
            })
        }

        if (isSampled(config.networkPerfTrackingSamplePercentage)) {
            metricManager = MetricManagerImpl()
        }

        // Collects the configs of every sampled performance metric; memory contributes a whole
        // list, while the others add one entry each.
        val postRenderMetrics = arrayListOf<PerformanceMetricConfig>()

        if (isSampled(config.fpsPerfTrackingSamplePercentage)) {
            postRenderMetrics += PerformanceMetricsManager.fpsMetric()
        }

        if (isSampled(config.cpuTrackingSamplePercentage)) {
            postRenderMetrics += PerformanceMetricsManager.cpuMetric()
        }

        if (isSampled(config.batteryTrackingSamplePercentage)) {
            postRenderMetrics += PerformanceMetricsManager.batteryMetric()
        }

        if (isSampled(config.memoryTrackingSamplePercentage)) {
            postRenderMetrics.addAll(PerformanceMetricsManager.memoryMetrics())
        }

        // If any metrics should be collected add them all to the lifecycle.
        if (postRenderMetrics.isNotEmpty()) {
            lifecycleManager.addListener(PerformanceMetricsManager(context, platform, true, postRenderMetrics))
        }
    }

    companion object : LogTag("QoeClManager")

    private fun isSampled(percentage: Int): Boolean {
        /**
         * Compares against the shared threshold, so the same percentage always gives the same
         * answer within one instance. The log line reports the comparison and its result.
         */
        val isSampled = threshold <= percentage
        Log.debug(logTag, "threshold(" + threshold + ") <= " +
            "samplingPercentage(" + percentage + ") || BuildConfig.ENABLE_QOE_CL(" +
            "false = $isSampled)")
        return isSampled
    }

}
