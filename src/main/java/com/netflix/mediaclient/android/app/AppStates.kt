package com.netflix.mediaclient.android.app

import kotlinx.coroutines.flow.Flow

/** The app's foreground states as a flow. */
object AppStates {
    /** True when the app comes to the foreground, false when it leaves: hands on to [isAppForegrounded]. */
    fun activeStates(monitor: AppLifecycle): Flow<Boolean> = monitor.isAppForegrounded()
}
