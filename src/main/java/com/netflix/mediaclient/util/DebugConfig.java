package com.netflix.mediaclient.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.netflix.nfgsdk.BuildConfig;

/**
 * Build and debug switches: whether this is a debug build of the SDK, whether the host app is
 * debuggable, and whether debug-level logging is on.
 */
public final class DebugConfig {
    private static volatile boolean debugLogging = true;

    private DebugConfig() {
    }

    /** True for a debug build of the SDK (the build's BuildConfig.DEBUG). */
    public static boolean isDebugBuild() {
        return BuildConfig.DEBUG;
    }

    /** True when the host app is marked debuggable. */
    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void disableDebugLogging() {
        debugLogging = false;
    }

    public static boolean isDebugLoggingEnabled() {
        return debugLogging;
    }
}
