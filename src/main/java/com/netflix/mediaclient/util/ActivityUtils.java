/*
 * Decides whether the Activity behind a Context can no longer be used, unwrapping ContextWrapper
 * layers to reach it, and detects a Robolectric run from the build fingerprint.
 */
package com.netflix.mediaclient.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.TextUtils;

public final class ActivityUtils {

    /**
     * Null counts as gone; a Context with no Activity underneath throws IllegalArgumentException
     * in debug builds and counts as gone otherwise.
     */
    public static boolean isActivityGone(Context context) {
        if (context == null) {
            return true;
        }
        Activity activity = null;
        if (!(context instanceof Activity)) {
            // Walk down the ContextWrapper chain until an Activity turns up
            Context current = context;
            while (true) {
                if (Activity.class.isInstance(current)) {
                    activity = Activity.class.cast(current);
                    break;
                }
                if (current instanceof ContextWrapper) {
                    Context baseContext = ((ContextWrapper) current).getBaseContext();
                    // A wrapper whose base is itself ends the walk, so such a chain cannot loop
                    // forever.
                    if (baseContext != current) {
                        current = baseContext;
                        continue;
                    }
                }
                break;
            }
        } else {
            activity = (Activity) context;
        }
        if (activity == null) {
            String obj = "No activity found in this context : ".concat(String.valueOf(context));
            if (DebugConfig.isDebugBuild()) {
                throw new IllegalArgumentException(obj);
            }
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }

    @Deprecated
    public static boolean isRobolectric() {
        // True only when the fingerprint is exactly "robolectric".
        return android.text.TextUtils.equals("robolectric", Build.FINGERPRINT);
    }
}
