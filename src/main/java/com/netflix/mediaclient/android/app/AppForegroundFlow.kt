package com.netflix.mediaclient.android.app

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Emits true when the app moves to the foreground and false when it moves to the background. */
fun AppForegroundTracker.isAppForegrounded(): Flow<Boolean> {
    return callbackFlow {
        val listener = object : AppForegroundTracker.AppForegroundListener {
            override fun onAppForegrounded(metric: AppForegroundTracker) {
                trySend(true)
            }

            override fun onAppBackgrounded(metric: AppForegroundTracker) {
                trySend(false)
            }
        }
        registerAppForegroundListener(listener)
        // awaitClose keeps the flow open until the collector cancels, then removes the listener so
        // the tracker stops holding it.
        awaitClose {
            resetAppForegroundlistener(listener)
        }
    }
}
