/*
 * Derives foreground and background state from activity lifecycle callbacks. Started activities
 * are kept as hash codes, and an empty set means background. Starts and stops notify
 * ForegroundListeners only when that set changes between empty and non-empty. They notify
 * SdkUiVisibility listeners only when the count of started SdkBaseActivity instances crosses zero.
 * Resumes record the current activity weakly and pass it to ActivityListeners. Start and stop
 * callbacks are expected in pairs per activity, since each stop undoes what its start added.
 */
package com.netflix.mediaclient.android.app;

import android.app.Activity;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.ui.NetflixActivityStateManager;
import com.netflix.mediaclient.ui.SdkBaseActivity;
import com.netflix.nfgsdk.sdkui.SdkUiVisibility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class AppStateTracker extends SimpleActivityLifecycleCallbacks implements AppLifecycle, SdkUiVisibility {
    /**
     * A weak reference, so the tracker does not keep an activity alive. getCurrentActivity returns
     * null before the first resume and after the activity is collected.
     */
    private WeakReference<Activity> currentActivity;
    private final AtomicInteger resumedActivities = new AtomicInteger(1);
    /**
     * Activities are identified by hashCode. A repeated start for a hash already present is
     * ignored, and removing the last hash moves the app to background.
     */
    private final Set<Integer> startedActivityHashes = new HashSet();
    /**
     * Counts started SdkBaseActivity instances. isSdkUiVisible reports true only while this count
     * is above zero.
     */
    private final AtomicInteger sdkVisibleCount = new AtomicInteger();
    /**
     * Every list and set of listeners is a synchronized wrapper. Each iteration below locks the
     * wrapper itself, because such wrappers need a manual lock while iterating.
     */
    private final List<AppLifecycle.ForegroundListener> foregroundListeners = Collections.synchronizedList(new ArrayList());
    private final Set<AppLifecycle.ActivityListener> activityListeners = Collections.synchronizedSet(new HashSet());
    private final List<SdkUiVisibility.Listener> sdkUiListeners = Collections.synchronizedList(new ArrayList());

    public AppStateTracker() {
        Log.debug("nf_appVisible", "AppStateChanged:: Changing app state from none to foreground");
    }

    @Override
    public final boolean isInForeground() {
        return !this.startedActivityHashes.isEmpty();
    }

    @Override
    public final boolean isInBackground() {
        return this.startedActivityHashes.isEmpty();
    }

    @Override
    public final Activity getCurrentActivity() {
        return this.currentActivity != null ? (Activity) this.currentActivity.get() : null;
    }

    @Override
    public final void addForegroundListener(AppLifecycle.ForegroundListener listener) {
        // The contains check keeps a listener from being added twice, so it hears each transition
        // once. Activity listeners are held in a Set and are deduplicated by equals instead.
        if (!this.foregroundListeners.contains(listener)) {
            this.foregroundListeners.add(listener);
        }
    }

    @Override
    public final void removeForegroundListener(AppLifecycle.ForegroundListener listener) {
        this.foregroundListeners.remove(listener);
    }

    @Override
    public final void addActivityListener(AppLifecycle.ActivityListener listener) {
        this.activityListeners.add(listener);
    }

    @Override
    public final void removeActivityListener(AppLifecycle.ActivityListener activityListener) {
        this.activityListeners.remove(activityListener);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Log.debugFormat("nf_appVisible", "onActivityStarted %s", new Object[]{activity.getClass().getCanonicalName()});
        // A second start for an activity already tracked returns here. The SDK count, the
        // listeners and NetflixActivityStateManager are all left untouched.
        if (this.startedActivityHashes.contains(Integer.valueOf(activity.hashCode()))) {
            Log.debugFormat("nf_appVisible", "onActivityStarted %s alreadyDone", new Object[]{activity.getClass().getCanonicalName()});
            return;
        }
        if (activity instanceof SdkBaseActivity) {
            Log.debug("nf_appVisible", new StringBuilder("visible mSdkActivitiesVisibleCount = ").append(this.sdkVisibleCount.get()).toString());
            // The state is read before the increment, so onSdkUiShown fires only on the first SDK
            // activity. For example, the count goes 0 to 1 and notifies, but 1 to 2 only logs.
            boolean wasInvisible = this.sdkVisibleCount.get() <= 0;
            this.sdkVisibleCount.incrementAndGet();
            if (wasInvisible) {
                Log.debug("nf_appVisible", "sendNetflixUiChange: mSdkActivitiesVisibleCount SDK UI (activity) from hidden to visible");
                // The wrapper is locked for the whole loop so that another thread cannot add a
                // listener mid-iteration.
                synchronized (this.sdkUiListeners) {
                    Iterator iterator = this.sdkUiListeners.iterator();
                    while (iterator.hasNext())
                        ((SdkUiVisibility.Listener) iterator.next()).onSdkUiShown();
                }
            } else {
                Log.debug("nf_appVisible", "sendNetflixUiChange: SDK UI from visible to visible");
            }
        }
        // Emptiness is checked before the add, so only the first started activity raises
        // onForeground. For example, A starts with the set {} and notifies. B then starts with the
        // set {A} and only logs.
        boolean appWasInBackground = this.startedActivityHashes.isEmpty();
        this.startedActivityHashes.add(Integer.valueOf(activity.hashCode()));
        if (appWasInBackground) {
            Log.debug("nf_appVisible", "Application was in background, send AppInForegroundEvent");
            if (!this.startedActivityHashes.isEmpty()) {
                synchronized (this.foregroundListeners) {
                    for (AppLifecycle.ForegroundListener foregroundListener : this.foregroundListeners) {
                        foregroundListener.onForeground(this);
                    }
                }
            }
        } else {
            Log.debug("nf_appVisible", "Application was already in foreground, do NOT send event");
        }
        // This is reached only for starts that were not duplicates, after all listener
        // notifications.
        NetflixActivityStateManager.INSTANCE.onAnyActivityStart(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Log.debugFormat("nf_appVisible", "onActivityStopped %s", new Object[]{activity.getClass().getCanonicalName()});
        if (activity instanceof SdkBaseActivity) {
            Log.debug("nf_appVisible", new StringBuilder("hidden mSdkActivitiesVisibleCount = ").append(this.sdkVisibleCount.get()).toString());
            // The count is decremented first and compared after. Going from 2 to 1 only logs,
            // while reaching 0 or below calls onSdkUiHidden on each SDK UI listener.
            this.sdkVisibleCount.decrementAndGet();
            if (this.sdkVisibleCount.get() > 0) {
                Log.debugFormat("nf_appVisible", "sendNetflixUiChange: SDK UI from hidden to hidden?");
            } else {
                Log.debug("nf_appVisible", "sendNetflixUiChange: mSdkActivitiesVisibleCount SDK UI (activity) from visible to hidden, report");
                synchronized (this.sdkUiListeners) {
                    Iterator iterator = this.sdkUiListeners.iterator();
                    while (iterator.hasNext())
                        ((SdkUiVisibility.Listener) iterator.next()).onSdkUiHidden();
                }
            }
        }
        // This is true when the set was already empty before removal. In that case the method only
        // logs and sends no background event.
        boolean previousPingWasVisible = this.startedActivityHashes.isEmpty();
        this.startedActivityHashes.remove(Integer.valueOf(activity.hashCode()));
        if (!previousPingWasVisible) {
            Log.debug("nf_appVisible", "Application was in foreground, send AppInBackgroundEvent");
            // onBackground fires only when this removal leaves the set empty. Stopping A while {A,
            // B} are started keeps the app in foreground, and stopping B afterwards notifies.
            if (this.startedActivityHashes.isEmpty()) {
                synchronized (this.foregroundListeners) {
                    for (AppLifecycle.ForegroundListener foregroundListener : this.foregroundListeners) {
                        foregroundListener.onBackground(this);
                    }
                }
                return;
            }
            return;
        }
        Log.debug("nf_appVisible", "Application was already in background, do NOT send event");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        this.resumedActivities.incrementAndGet();
        // This is replaced on every resume and is not cleared on pause, so it holds the most
        // recently resumed activity even after that activity pauses.
        this.currentActivity = new WeakReference(activity);
        Log.debug("nf_appVisible", "send onActivity:: activityAvailabilityListeners ");
        synchronized (this.activityListeners) {
            for (AppLifecycle.ActivityListener activityListener : this.activityListeners) {
                // The activity is read again from the weak reference for each listener, and a
                // listener is skipped if the read returns null.
                Activity a = null;
                if (this.currentActivity != null) {
                    a = (Activity) this.currentActivity.get();
                }
                if (a != null) {
                    activityListener.onActivity(a);
                }
            }
        }
        Log.info("nf_appVisible", new StringBuilder("onActivityResumed ").append(activity.getClass().getCanonicalName()).toString());
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        Log.info("nf_appVisible", new StringBuilder("onActivityPaused ").append(activity.getClass().getCanonicalName()).toString());
        this.resumedActivities.decrementAndGet();
    }

    @Override
    public final boolean isSdkUiVisible() {
        // This is true while at least one started SdkBaseActivity has not yet stopped.
        return this.sdkVisibleCount.get() > 0;
    }

    @Override
    public final void addSdkUiListener(SdkUiVisibility.Listener sdkUiListener) {
        // Like the foreground list, the contains check keeps a listener from being notified twice
        // per change.
        if (!this.sdkUiListeners.contains(sdkUiListener)) {
            this.sdkUiListeners.add(sdkUiListener);
        }
    }
}
