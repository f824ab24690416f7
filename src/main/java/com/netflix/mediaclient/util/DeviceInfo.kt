package com.netflix.mediaclient.util

import android.app.ActivityManager
import android.os.Build

/**
 * Device facts that the request headers carry ([RequestHeaders]).
 */
object DeviceInfo {
    /** The Android API level, e.g. "35". */
    @JvmStatic
    fun getOsVersion(): String = Build.VERSION.SDK_INT.toString()

    /** The last memory trim level the system gave this process (ComponentCallbacks2.TRIM_MEMORY_*), 0 when none. */
    @JvmStatic
    fun getMemoryLevel(): String {
        val state = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(state)
        return state.lastTrimLevel.toString()
    }
}
