package com.netflix.mediaclient.android.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks that ignore every event, so a subclass overrides only the events it
 * needs.
 */
public class SimpleActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /** Ignored. */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    /** Ignored. */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    /** Ignored. */
    @Override
    public void onActivityResumed(Activity activity) {
    }

    /** Ignored. */
    @Override
    public void onActivityPaused(Activity activity) {
    }

    /** Ignored. */
    @Override
    public void onActivityStopped(Activity activity) {
    }

    /** Ignored. */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /** Ignored. */
    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
