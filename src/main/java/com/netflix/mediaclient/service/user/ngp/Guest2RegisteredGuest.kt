/*
 * Sends a GraphQL mutation that turns a guest into a registered guest and reports the outcome
 * through Callback. start launches a coroutine on the IO dispatcher, runs the mutation with
 * guestId, inputFields and sessionId, and hands the response data to handleResponse. Any exception
 * goes to reportFailure instead. Each path ends in a call to onSuccess or onFailure, made on an IO
 * worker thread, so a callback that touches UI must switch threads itself.
 */
package com.netflix.mediaclient.service.user.ngp

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GuestModeEvents
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupGuest2RegisteredGuestMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Guest2RegisteredGuest(
    private val context: Context,
    val repository: GraphQLClient,
    val guestId: String,
    val inputFields: NGPSignupRegistrationInputFields,
    val sessionId: String,
    private val callback: Callback
) {
    /**
     * Receives the result of start; onFailure is passed a null signUpFlow on every path shown
     * here.
     */
    interface Callback {
        fun onSuccess(signupFlow: SignupFlowState)
        fun onFailure(status: Status, signUpFlow: SignupFlowState?)
    }

    companion object {
        /**
         * Used only for thrown exceptions. It logs the status and records an identity-type
         * ErrorOccurred event carrying the status code's name and numeric value plus the game play
         * session id and SDK type, then calls onFailure.
         */
        private fun reportFailure(
            emptyState: Guest2RegisteredGuest,
            status: Status,
            signupFlowState: SignupFlowState?
        ) {
            Log.e("nf_guest2registeredGuest", "NgpSignupGuest2RegisteredGuestMutation: onFailure $status")
            Logger.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.identity,
                    null,
                    ErrorDetails(
                        status.statusCode.name,
                        status.statusCode.value.toString(),
                        null,
                        null,
                        null
                    ),
                    NetflixPlatformProvider.getGamePlaySessionId(),
                    NetflixPlatformProvider.getGameSdkType(),
                    null
                )
            )
            emptyState.callback.onFailure(status = status, signUpFlow = null)
        }

        /**
         * Success needs three things: non-null data, the fail-registration flag off, and a
         * non-null signupFlowState under ngpNonRegisteredGuestToRegisteredGuest. Every other case
         * reports BAD_RESPONSE through onFailure without the ErrorOccurred event that
         * reportFailure records.
         */
        private fun handleResponse(
            emptyState: Guest2RegisteredGuest,
            data: NgpSignupGuest2RegisteredGuestMutation.Data?
        ) {
            // When GuestModeEvents reports fail-registration enabled for this context, even a
            // complete response is treated as a failure.
            if (data == null || GuestModeEvents.isFailRegistrationEnabled(emptyState.context)) {
                Log.e("nf_guest2registeredGuest", "NgpSignupGuest2RegisteredGuestMutation is missing data")
                emptyState.callback.onFailure(
                    status = StatusConstants.NGP_SIGNUP_GUEST_2_REGISTERED_GUEST_BAD_RESPONSE,
                    signUpFlow = null
                )
            } else {
                val signupFlowState = data.ngpNonRegisteredGuestToRegisteredGuest?.signupFlowState
                if (signupFlowState != null) {
                    // Stores the logged-in flag before onSuccess runs, so code reached from the
                    // callback already reads it as true.
                    PreferenceUtils.putBooleanPref(emptyState.context, "nf_user_status_loggedin", true)
                    Log.d(
                        "nf_guest2registeredGuest",
                        "NgpSignupGuest2RegisteredGuestMutation signupFlowState:$signupFlowState"
                    )
                    emptyState.callback.onSuccess(signupFlowState)
                } else {
                    Log.e("nf_guest2registeredGuest", "NgpSignupGuest2RegisteredGuestMutation is missing")
                    emptyState.callback.onFailure(
                        status = StatusConstants.NGP_SIGNUP_GUEST_2_REGISTERED_GUEST_BAD_RESPONSE,
                        signUpFlow = null
                    )
                }
            }
        }
    }

    /**
     * Each call starts an independent coroutine in a new scope that nothing here keeps or cancels,
     * so the request runs to completion even if the caller goes away.
     */
    fun start() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = repository.mutate(
                    mutation = NgpSignupGuest2RegisteredGuestMutation(guestId, inputFields, sessionId),
                )

                // handleResponse runs inside the try, so an exception it throws also ends in the
                // catch below.
                handleResponse(this@Guest2RegisteredGuest, response.data)
            } catch (exception: Exception) {
                Log.e("nf_guest2registeredGuest", "Exception ${exception.localizedMessage}")
                // For example, an ApolloNetworkException gives NETWORK_ERROR, while any other
                // exception gives NGP_SIGNUP_GUEST_2_REGISTERED_GUEST_BAD_RESPONSE.
                val statusCode =
                    if ((exception as? ApolloNetworkException) != null) {
                        StatusCode.NETWORK_ERROR
                    } else {
                        StatusCode.NGP_SIGNUP_GUEST_2_REGISTERED_GUEST_BAD_RESPONSE
                    }

                reportFailure(
                    emptyState = this@Guest2RegisteredGuest,
                    status = NetflixStatus(statusCode),
                    signupFlowState = null
                )
            }
        }
    }
}
