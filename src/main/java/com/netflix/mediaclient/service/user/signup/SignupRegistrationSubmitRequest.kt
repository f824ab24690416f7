/*
 * Submits the signup registration mutation in the background and reports the outcome through a
 * Listener. submit launches a coroutine on the IO dispatcher and sends the name, input fields,
 * enabled flag and token. A response with data goes to onSubmitResponse, which checks the data and
 * flow state, stores a logged-in preference and calls onSuccess. A thrown exception goes to
 * onSubmitFailure instead, which logs an ErrorOccurred analytics event and then calls onFailure.
 * Only the exception path logs that event, and listener callbacks run on the IO worker thread.
 */
package com.netflix.mediaclient.service.user.signup

import android.content.Context

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GuestModeEvents
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupRegistrationSubmitMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignupRegistrationSubmitRequest(
    private val context: Context,
    val client: GraphQLClient,
    val name: String,
    val input: NGPSignupRegistrationInputFields,
    val token: String,
    val enabled: Boolean,
    private val listener: Listener
) {

    companion object {
        /**
         * JvmStatic lets Java code call this directly on the class and pass the request in.
         */
        @JvmStatic
        fun onSubmitResponse(
            request: SignupRegistrationSubmitRequest,
            data: NgpSignupRegistrationSubmitMutation.Data?
        ) {
            // check for errors
            if (data == null || GuestModeEvents.isFailRegistrationEnabled(request.context)) {
                Log.e("nf_signupRegistrationSubmit", "NgpSignupRegistrationSubmitMutation is missing data")
                request.listener.onFailure(StatusConstants.NGP_REGISTRATION_SUBMIT_RESPONSE_MISSING_DATA, null)
                return
            }

            val state = data.ngpSignupRegistrationSubmit?.signupFlowState
            // A payload without a signup flow state counts as missing data as well.
            if (state == null) {
                Log.e("nf_signupRegistrationSubmit", "ngpSignupRegistrationSubmit is missing")
                request.listener.onFailure(StatusConstants.NGP_REGISTRATION_SUBMIT_RESPONSE_MISSING_DATA, null)
                return
            }

            // The logged-in flag is stored only after a valid state has arrived, and before
            // onSuccess, so the listener already sees it set.
            PreferenceUtils.putBooleanPref(request.context, "nf_user_status_loggedin", true)
            Log.i("nf_signupRegistrationSubmit", "ngpSignupRegistrationSubmit signupFlowState:$state")
            request.listener.onSuccess(state)
        }

        @JvmStatic
        fun onSubmitFailure(request: SignupRegistrationSubmitRequest, status: Status, state: SignupFlowState?) {
            Log.e("nf_signupRegistrationSubmit", "ngpSignupRegistrationSubmit: onFailure $status")
            // The event records the identity error type, the status code's name and numeric value,
            // and the session id and SDK type taken from NetflixPlatformProvider.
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
            request.listener.onFailure(status, null)
        }
    }

    fun submit() {
        // Each call starts a new scope that nothing here keeps or cancels, so the work keeps
        // running after the caller has moved on.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val variables = NgpSignupRegistrationSubmitMutation(
                    name,
                    input,
                    enabled,
                    token
                )
                val response = client.mutate(variables, sendUserTokens = true)
                onSubmitResponse(this@SignupRegistrationSubmitRequest, response.data)
            } catch (e: Exception) {
                // Handle the exception
                Log.e("nf_signupRegistrationSubmit", "Exception ${e.localizedMessage}")
                // This follows the same mapping as guest account creation, except that non-network
                // exceptions map to the bad-response code.
                val statusCode = if (e is ApolloNetworkException) {
                    StatusCode.NETWORK_ERROR
                } else {
                    StatusCode.NGP_REGISTRATION_SUBMIT_BAD_RESPONSE
                }
                onSubmitFailure(this@SignupRegistrationSubmitRequest, NetflixStatus(statusCode), null)
            }
        }
    }

    /**
     * The onFailure callback receives a null flow state on every failure path in this class.
     */
    interface Listener {
        fun onSuccess(signupFlowState: SignupFlowState)
        fun onFailure(status: Status, signupFlowState: SignupFlowState?)
    }
}
