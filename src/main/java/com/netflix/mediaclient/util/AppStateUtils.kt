package com.netflix.mediaclient.util

import android.app.ActivityManager
import android.content.Context

object AppStateUtils {
    /**
     * True when this app's process is in the foreground (an activity of it is visible to the user).
     */
    @JvmStatic
    fun isForeground(context: Context): Boolean {
        val info = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(info)
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
    }
}
