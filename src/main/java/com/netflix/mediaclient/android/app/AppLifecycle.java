/*
 * Contract for asking whether the app is in the foreground and which Activity is current, with
 * listeners for foreground and background changes and for activities as they become available.
 */
package com.netflix.mediaclient.android.app;

import android.app.Activity;

public interface AppLifecycle {

    /**
     * Each implementation receives both transitions, along with the AppLifecycle that raised them.
     */
    static interface ForegroundListener {
        void onForeground(AppLifecycle appManager);

        void onBackground(AppLifecycle appManager);
    }

    static interface ActivityListener {
        void onActivity(Activity activity);
    }

    boolean isInForeground();

    boolean isInBackground();

    Activity getCurrentActivity();

    void addForegroundListener(ForegroundListener listener);

    void removeForegroundListener(ForegroundListener listener);

    void addActivityListener(ActivityListener listener);

    void removeActivityListener(ActivityListener listener);
}
