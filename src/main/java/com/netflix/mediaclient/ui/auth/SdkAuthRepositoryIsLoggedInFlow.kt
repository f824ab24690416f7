/*
 * Turns GameUserManager login and logout callbacks into Boolean values on a producer channel, so a
 * collector sees the logged-in state change. A listener is registered first, and the awaitClose
 * block removes it when the channel closes.
 */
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
        object : GameUserManager.UserStateCallback {
            override fun onLoginComplete(
                status: Status,
                profileId: String?,
                name: String?,
                flowState: SignupFlowState?,
            ) {
                // Both outcomes are sent: true after a successful login, false after a failed one.
                // trySend does not suspend inside the callback.
                scope.trySend(status.isSuccess)
            }

            override fun onLogoutComplete(
                status: Status,
                message: String?,
            ) {
                // A failed logout sends nothing, because the user is still logged in.
                if (status.isSuccess) {
                    scope.trySend(false)
                }
            }

            // A profile change keeps the user logged in, so the login state has nothing new.
            override fun onProfileChangeComplete(status: Status, userId: String?, name: String?, localizedMessage: String?) = Unit
        }

    val gameUserManager = gameUserManager()
    // When no manager is returned, nothing is registered and the channel gets no values.
    gameUserManager?.addListener(gameManagerListener)

    // Suspends until the channel closes, which keeps the listener registered while the flow is
    // collected.
    scope.awaitClose {
        Log.putMetric("nf_SdkAuthRepository", "Closing flow, unregistering GameManager listener: ${gameUserManager != null}")
        gameUserManager?.removeListener(gameManagerListener)
    }
}
