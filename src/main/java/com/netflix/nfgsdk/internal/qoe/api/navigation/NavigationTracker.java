/*
 * Render-tracking contract for an activity's view: startRender opens tracking with tracking info,
 * and endRender closes it with a scroll flag, a completion reason and a silent flag. Two static
 * helpers call these with fixed default values filled in.
 */
package com.netflix.nfgsdk.internal.qoe.api.navigation;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.mediaclient.ui.NetflixActivity;

public interface NavigationTracker {
    void startRender(NetflixActivity activity, AppView view, TrackingInfo trackingInfo);

    void endRender(NetflixActivity activity, AppView view, TrackingInfo trackingInfo, boolean scrolling, RenderCompletionReason renderCompletionReason, boolean silent);

    /**
     * Calls {@link #endRender} with defaults for the arguments whose bits are set in {@code i};
     * the tracking info is always passed as null.
     */
    static void endRenderWithDefaults(NavigationTracker tracker, NetflixActivity activity, AppView view, TrackingInfo trackingInfo, boolean scrolling, RenderCompletionReason renderCompletionReason, boolean silent, int i, Object obj) {
        RenderCompletionReason renderCompletionReason2;
        boolean silentValue;
        // Bit 8 forces scrolling to true. For example, i = 24 sets bits 8 and 16, which gives
        // scrolling true and the Canceled reason while silent keeps the value passed in.
        boolean scrollingValue = (i & 8) != 0 ? true : scrolling;
        if ((i & 16) != 0) {
            renderCompletionReason2 = RenderCompletionReason.Canceled;
        } else {
            renderCompletionReason2 = renderCompletionReason;
        }
        // Bit 32 forces silent to false whatever value was passed in.
        if ((i & 32) != 0) {
            silentValue = false;
        } else {
            silentValue = silent;
        }
        tracker.endRender(activity, view, null, scrollingValue, renderCompletionReason2, silentValue);
    }

    /**
     * Only the activity and view are passed on, with the tracking info left null.
     */
    static void startRenderWithDefaults(NavigationTracker tracker, NetflixActivity activity, AppView view) {
        tracker.startRender(activity, view, null);
    }
}
