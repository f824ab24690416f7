/*
 * Runs the mutation that moves a registered guest to current member using the held token, and
 * reports the result through the step callback. execute launches the work on the IO dispatcher and
 * returns at once, so the callback runs on a background thread. A response with a signup flow
 * state goes to onSuccess. A response missing its data or its flow state goes straight to
 * onFailure with the missing-data status. A thrown exception is turned into a status and sent
 * through reportFailure, which logs it, records a games error event and then calls onFailure.
 */
package com.netflix.mediaclient.service.user.identity

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupRegisteredGuest2MemberMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GuestToMemberSignup(
    private val context: Context,
    val client: GraphQLClient,
    val token: String,
    private val callback: UserAgent.NgpSignupStepCallback
) {
    fun execute() {
        // A fresh scope is built on each call and not stored, so nothing here can cancel the
        // request; calling execute twice sends two mutations and fires the callback twice.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val mutation = NgpSignupRegisteredGuest2MemberMutation(token)
                val response = client.mutate(mutation)
                handleResponse(response.data)
            } catch (e: Exception) {
                Log.warn(TAG, "Exception ${e.localizedMessage}")
                // Only ApolloNetworkException maps to NETWORK_ERROR; every other exception becomes
                // the bad-response code.
                val code = when (e) {
                    is ApolloNetworkException -> StatusCode.NETWORK_ERROR
                    else -> StatusCode.NGP_SIGNUP_REGISTERED_GUEST_2_MEMBER_BAD_RESPONSE
                }
                reportFailure(NetflixStatus(code))
            }
        }
    }

    /**
     * Both null checks report the same missing-data status and bypass reportFailure, so these
     * replies log a warning but send no games error event.
     */
    private fun handleResponse(data: NgpSignupRegisteredGuest2MemberMutation.Data?) {
        if (data == null) {
            Log.warn(TAG, "NgpSignupRegisteredGuest2Member is missing data")
            callback.onFailure(StatusConstants.NGP_SIGNUP_REGISTERED_GUEST_2_MEMBER_MISSING_DATA, null)
            return
        }

        val flowState = data.ngpRegisteredGuestToCurrentMember?.signupFlowState
        if (flowState == null) {
            Log.warn(TAG, "NgpSignupRegisteredGuest2Member is missing")
            callback.onFailure(StatusConstants.NGP_SIGNUP_REGISTERED_GUEST_2_MEMBER_MISSING_DATA, null)
            return
        }

        Log.debug(TAG, "NgpSignupRegisteredGuest2Member signupFlowState:$flowState")
        reportSuccess(flowState)
    }

    private fun reportSuccess(signupFlowState: SignupFlowState) {
        callback.onSuccess(signupFlowState)
    }

    private fun reportFailure(
        status: Status,
        signupFlowState: SignupFlowState? = null
    ) {
        Log.warn(TAG, "NgpSignupRegisteredGuest2Member: onFailure $status")
        reportGamesLogging(status)
        callback.onFailure(status, signupFlowState)
    }

    /**
     * The event carries the identity error type, the status code's name and its numeric value as
     * text, plus the game session id and SDK type read from NetflixPlatformProvider at the moment
     * of failure.
     */
    private fun reportGamesLogging(status: Status) {
        Logger.logEvent(ErrorOccurred(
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
        ))
    }

    companion object {
        private const val TAG = "nf_signup"
    }
}
