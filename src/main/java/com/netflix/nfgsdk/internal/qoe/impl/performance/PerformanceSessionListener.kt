/*
 * Turns the ends and starts of navigation-level sessions into performance captures on the manager,
 * then updates which collectors run for the new view; sessions of any other type are ignored.
 */
package com.netflix.nfgsdk.internal.qoe.impl.performance

import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.cl.util.NavigationLevelCollector
import com.netflix.cl.util.SessionListener

internal class PerformanceSessionListener(private val manager: PerformanceMetricsManager) : SessionListener {
    override fun onEndSession(session: Session, sessionEnded: SessionEnded) {
        when (session) {
            is NavigationLevel -> {
                manager.capturePerformance(session, manager.isForeground)
                manager.currentNavigationLevel = NavigationLevelCollector.getCurrentNavigationLevel()
                // The ended session's view is the one being left, and the new view is whatever the
                // navigation collector now reports as current, which can be null.
                manager.updateCollectorsForView(session.getView(), manager.currentNavigationLevel?.getView())
            }
        }
    }

    override fun onStartSession(session: Session) {
        when (session) {
            is NavigationLevel -> {
                if (manager.currentNavigationLevel == null) {
                    manager.currentNavigationLevel = session
                }
                manager.capturePerformance(manager.currentNavigationLevel, manager.isForeground)
                // A navigation start while the app is flagged as background counts as a return to
                // the foreground. Collectors start before the flag flips, so startCollectors opens
                // no trace itself; the capture posted just above opens one when it runs.
                if (!manager.isForeground) {
                    manager.startCollectors()
                    manager.isForeground = true
                }
                manager.updateCollectorsForView(manager.currentNavigationLevel?.getView(), session.getView())
                manager.currentNavigationLevel = session
            }
        }
    }
}
