package com.netflix.mediaclient.android.app

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Emits true when the app moves to the foreground and false when it moves to the background. */
fun AppLifecycle.isAppForegrounded(): Flow<Boolean> {
    return callbackFlow {
        val listener = object : AppLifecycle.ForegroundListener {
            override fun onForeground(appManager: AppLifecycle) {
                trySend(true)
            }

            override fun onBackground(appManager: AppLifecycle) {
                trySend(false)
            }
        }
        addForegroundListener(listener)
        // awaitClose keeps the flow open until the collector cancels, then removes the listener so
        // the tracker stops holding it.
        awaitClose {
            removeForegroundListener(listener)
        }
    }
}
