package com.netflix.nfgsdk.internal.qoe.impl.navigation

import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationManager
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.netflix.nfgsdk.internal.qoe.impl.session.NavigationSessionTracker

/**
 * Starts a navigation-level session (through [delegate]) when a screen's render starts and ends it
 * when the render ends: a successful render stops the session, any other end cancels it. The
 * activity's own render session is started and ended with it. Activity starts and stops drive the
 * SDK UI visibility: the first started SDK activity calls [onUiVisible], the last stopped one
 * [onUiHidden].
 */
internal class NavigationManagerImpl(
    private val delegate: NavigationSessionTracker,
    private val onUiVisible: () -> Unit,
    private val onUiHidden: () -> Unit,
) : NavigationManager {
    /**
     * Open sessions by activity and view, with their CL session ids.
     */
    private val sessions = mutableMapOf<Pair<NetflixActivity, AppView?>, Long>()
    private var startedActivities = 0

    @Synchronized
    override fun startRender(activity: NetflixActivity, view: AppView?, trackingInfo: TrackingInfo?) {
        val key = activity to view
        // A second start for the same screen replaces the open session.
        sessions.remove(key)?.let { delegate.cancelNavigationLevelSession(it) }
        val sessionId = delegate.startNavigationLevelSession(view, trackingInfo ?: activity.trackingInfo())
        // -1 means no session was started (logging off or no view).
        if (sessionId >= 0) {
            sessions[key] = sessionId
        }
        activity.startRenderNavigationLevelSession()
    }

    @Synchronized
    override fun endRender(
        activity: NetflixActivity,
        view: AppView?,
        trackingInfo: TrackingInfo?,
        scrolling: Boolean,
        renderCompletionReason: RenderCompletionReason,
        silent: Boolean,
    ) {
        activity.endRenderNavigationLevelSession(renderCompletionReason)
        val sessionId = sessions.remove(activity to view) ?: return
        Log.d(logTag, "endRender $view reason=$renderCompletionReason scrolling=$scrolling silent=$silent")
        // A silent end leaves nothing behind in the logs: the session is canceled.
        if (renderCompletionReason == RenderCompletionReason.Success && !silent) {
            delegate.stopNavigationLevelSession(sessionId)
        } else {
            delegate.cancelNavigationLevelSession(sessionId)
        }
    }

    @Synchronized
    override fun onActivityStarted(activity: NetflixActivity) {
        startedActivities++
        if (startedActivities == 1) {
            onUiVisible()
        }
    }

    @Synchronized
    override fun onActivityStopped(activity: NetflixActivity) {
        if (startedActivities == 0) return
        startedActivities--
        if (startedActivities == 0) {
            onUiHidden()
        }
    }

    @Synchronized
    override fun onActivityDestroyed(activity: NetflixActivity) {
        // Sessions of a destroyed screen can no longer end normally.
        val keys = sessions.keys.filter { it.first === activity }
        keys.forEach { key -> sessions.remove(key)?.let { delegate.cancelNavigationLevelSession(it) } }
    }

    companion object : LogTag("nf_NavigationManager")
}
