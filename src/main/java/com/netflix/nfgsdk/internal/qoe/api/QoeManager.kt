/*
 * Holds the single process-wide QoE manager, built from the SDK's QoE config and exposing optional
 * metric and navigation managers. Callers run initialize first and then read the manager through
 * get.
 */
package com.netflix.nfgsdk.internal.qoe.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricManager
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationManager
import com.netflix.nfgsdk.internal.qoe.impl.QoeManagerImpl

internal interface QoeManager {

    val metricManager: MetricManager?

    val navigationManager: NavigationManager?

    companion object {

        // Stays null until the posted creation runs. It also stays null if the config agent or its
        // QoE config is missing, so callers of get must handle null.
        private var manager: QoeManager? = null

        private fun createInstance(context: Context, platform: NetflixPlatform, config: QoeClConfiguration) {
            manager = QoeManagerImpl(context, platform, config)
        }

        // The instance is created on the main thread once the QoE config is available.
        fun initialize(context: Context, platform: NetflixPlatform) {
            if (manager == null) {
                platform.services().getAgent(SdkConfigAgent::class.java)?.getQoeConfig()?.let { config ->
                    Handler(Looper.getMainLooper()).post {
                        createInstance(context, platform, config)
                    }
                }
            }
        }

        // Returns whatever initialize has set so far and never creates anything itself.
        fun get(): QoeManager? {
            return manager
        }
    }
}
