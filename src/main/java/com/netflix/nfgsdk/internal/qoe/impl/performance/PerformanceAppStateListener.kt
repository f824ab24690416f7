/*
 * Keeps the metrics manager in step with the app lifecycle: going to background clears its
 * foreground flag and stops every collector, and coming to foreground asks it to start them again.
 */
package com.netflix.nfgsdk.internal.qoe.impl.performance

import com.netflix.mediaclient.android.app.AppLifecycle

internal class PerformanceAppStateListener(private val manager: PerformanceMetricsManager) : AppLifecycle.ForegroundListener {
    override fun onBackground(netflixAppStateEvent: AppLifecycle?) {
        manager.isForeground = false
        manager.stopCollectors()
    }

    override fun onForeground(netflixAppStateEvent: AppLifecycle?) {
        manager.startCollectors()
    }
}
