package com.netflix.mediaclient.service

import android.content.Context
import com.netflix.games.SdkContextHolder
import com.netflix.games.internal.Clock

/**
 * The app's state as the time helpers need it: the application context and the base time, the
 * wall time (ms) when this state was first asked for after the SDK's start.
 */
class AppState private constructor(
    val context: Context,
    val baseTimeMs: Long,
) {
    companion object {
        @Volatile
        private var instance: AppState? = null

        /** The app state, or null while the SDK has not been started (no application context yet). */
        @JvmStatic
        fun getInstance(): AppState? =
            instance ?: synchronized(this) {
                instance ?: SdkContextHolder.contextOrNull()?.let { context ->
                    AppState(context, Clock.currentTimeMillis()).also { instance = it }
                }
            }
    }
}
