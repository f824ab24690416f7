package com.netflix.mediaclient.service.user

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits the login state of the user: true on login, false on logout.
 */
fun loginState(agent: UserAgent): Flow<Boolean> = callbackFlow {
    val listener =
        object : SimpleUserStatusListener() { // Collecting Login State update from the UserAgent
            // sending true on UserLogin events
            override fun onLogin() {
                // trySend does not suspend, so it can be called from this callback. Its result is
                // ignored, so a value the channel refuses is lost.
                trySend(true)
            }

            // sending false on UserLogout event
            override fun onLogout(reason: UserAgent.LogoutReason?) {
                trySend(false)
            }
        }
    agent.addListener(listener)
    // Keeps the flow open until the collector cancels, then detaches the listener.
    awaitClose { agent.removeListener(listener) }
}
