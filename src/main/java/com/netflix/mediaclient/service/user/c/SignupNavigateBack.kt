/*
 * Sends a signup "navigate back" GraphQL mutation on an IO coroutine and reports the outcome to a
 * signup step callback. navigateBack starts the call. A returned payload goes to handleResponse,
 * which passes the signup flow state to onSuccess, or reports an internal error when data is
 * absent. A thrown exception goes to handleFailure, which logs an error event and then calls
 * onFailure. The callback is invoked from the IO coroutine rather than from the caller's thread.
 */
package com.netflix.mediaclient.service.user.c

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
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupNavigateBackMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the session token and device model that are sent with every mutation this instance issues.
 */
internal class SignupNavigateBack(
    private val context: Context,
    val client: GraphQLClient,
    val sessionToken: String,
    val deviceModel: String,
    private val callback: UserAgent.NgpSignupStepCallback,
) {

    fun navigateBack() {
        // The launched job is not returned, so navigateBack returns at once and the result arrives
        // only through the callback.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = client.mutate(NgpSignupNavigateBackMutation(sessionToken, deviceModel)).data
                handleResponse(response)
            } catch (e: Exception) {
                Log.e("nf_signupNavigateBack", "Exception ${e.localizedMessage}")
                // Network failures are reported separately from malformed responses
                val error = if (e is ApolloNetworkException) {
                    StatusCode.NETWORK_ERROR
                } else {
                    StatusCode.NGP_SIGNUP_NAVIGATE_BACK_BAD_RESPONSE
                }
                handleFailure(NetflixStatus(error), null)
            }
        }
    }

    /**
     * Both missing-data cases report INTERNAL_ERROR directly to the callback, bypassing
     * handleFailure, so no error event is logged for them.
     */
    private fun handleResponse(metric: NgpSignupNavigateBackMutation.Data?) {
        if (metric == null) {
            Log.e("nf_signupNavigateBack", "NgpSignupNavigateBackMutation is missing data")
            callback.onFailure(
                StatusConstants.INTERNAL_ERROR,
                null
            )
            return
        }
        // The safe call makes a null ngpSignupNavigateBack take the same path as a null
        // signupFlowState.
        val signupFlowState = metric.ngpSignupNavigateBack?.signupFlowState
        if (signupFlowState == null) {
            Log.e("nf_signupNavigateBack", "NgpSignupNavigateBackMutation is missing")
            callback.onFailure(
                StatusConstants.INTERNAL_ERROR,
                null
            )
            return
        }
        Log.d(
            "nf_signupNavigateBack",
            "NgpSignupNavigateBackMutation signupFlowState:$signupFlowState"
        )
        callback.onSuccess(signupFlowState)
    }

    /**
     * Builds an identity-type ErrorOccurred event from the status code's name and its numeric
     * value as a string, tagged with the gameplay session id and SDK type. It then forwards the
     * status with null as the callback's second argument.
     */
    private fun handleFailure(status: Status, signupFlowState: SignupFlowState?) {
        Log.e(
            "nf_signupNavigateBack",
            "NgpSignupNavigateBackMutation: onFailure $status"
        )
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
        callback.onFailure(status, null)
    }

    companion object
}
