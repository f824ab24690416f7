package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Internal helper function to observe login/logout events from the GameManager.
 */
internal suspend fun SdkAuthRepository.observeLoggedIn(scope: ProducerScope<Boolean>) {
    val gameManagerListener =
        object : GameUserManager.CompositeMetrics() {
            override fun onLoginComplete(
                status: Status,
                profileId: String?,
                name: String?,
                flowState: SignupFlowState?,
            ) {
                super.onLoginComplete(status, profileId, name, flowState)
                // trySend never suspends inside the callback; if the channel cannot take the
                // value, it is dropped and its result is ignored.
                scope.trySend(status.getMetric())
            }

            override fun onLogoutComplete(
                status: Status,
                message: String?,
            ) {
                super.onLogoutComplete(status, message)
                if (status.getMetric()) {
                    // A failed logout emits nothing, so collectors keep the last logged-in value.
                    scope.trySend(false)
                }
            }
        }

    val gameUserManager = getMetric()
    // When null, no listener is registered and the flow emits nothing until closed.
    gameUserManager?.diff(gameManagerListener)

    // Suspends until the collector cancels or the channel closes, then unregisters the listener.
    scope.awaitClose {
        Log.putMetric("nf_SdkAuthRepository", "Closing flow, unregistering GameManager listener: ${gameUserManager != null}")
        gameUserManager?.getMetric(gameManagerListener)
    }
}
