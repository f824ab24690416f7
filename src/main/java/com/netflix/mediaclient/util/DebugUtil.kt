package com.netflix.mediaclient.util

/** The older name of the debug-build check; hands on to [DebugConfig]. */
object DebugUtil {
    @JvmStatic
    fun isDebug(): Boolean = DebugConfig.isDebugBuild()
}
