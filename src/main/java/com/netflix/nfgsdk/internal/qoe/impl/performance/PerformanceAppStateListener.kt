package com.netflix.nfgsdk.internal.qoe.impl.performance

import com.netflix.mediaclient.android.app.AppStateEvent

/**
 * Backgrounding clears isForeground and stops all collectors. Foregrounding only restarts them;
 * PerformanceSessionListener sets isForeground again.
 */
class PerformanceAppStateListener(private val manager: PerformanceMetricsManager) : AppStateEvent.Listener {
    override fun onBackground(netflixAppStateEvent: AppStateEvent) {
        manager.isForeground = false
        manager.stopCollectors()
    }

    override fun onForeground(netflixAppStateEvent: AppStateEvent) {
        manager.startCollectors()
    }
}
