package com.netflix.mediaclient.ui.auth.welcome

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationTracker
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

/**
 * Logs [view] as shown in [activity] on [tracker]: a welcome dialog is drawn as soon as it is shown,
 * so its render is started and ended (successfully) at once.
 */
internal fun trackScreen(tracker: NavigationTracker, activity: NetflixActivity, view: AppView) {
    tracker.startRender(activity, view, null)
    tracker.endRender(activity, view, null, false, RenderCompletionReason.Success, false)
}
