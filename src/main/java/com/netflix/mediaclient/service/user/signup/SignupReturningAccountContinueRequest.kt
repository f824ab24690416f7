/*
 * Runs the returning-account-continue signup mutation in the background and reports the outcome
 * through a Callback instead of a return value. start launches a coroutine on Dispatchers.IO in a
 * new scope that is not kept, so the listener is invoked on that background thread and the job
 * cannot be cancelled from here. A response with data and a signupFlowState reaches onSuccess.
 * Missing data reaches onFailure with a missing-data status. An exception goes through
 * reportFailure, which logs an ErrorOccurred analytics event before calling onFailure.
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
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.ReturningAccountContinueMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignupReturningAccountContinueRequest(
    private val context: Context,
    val client: GraphQLClient,
    val sessionId: String,
    val requestId: String,
    private val listener: Callback
) {
    fun start() {
        CoroutineScope(Dispatchers.IO).launch {
            // handleResponse runs inside the try, so an exception thrown from it or from the
            // listener's onSuccess is caught below and also leads to an onFailure call.
            try {
                val response = client.mutate(ReturningAccountContinueMutation(sessionId, requestId))
                handleResponse(response.data)
            } catch (e: Exception) {
                Log.error("nf_signupReturningAccountContinueRequest", "Exception ${e.localizedMessage}")
                // Defaults to BAD_RESPONSE, and only an ApolloNetworkException switches it to
                // NETWORK_ERROR.
                var statusCode: StatusCode = StatusCode.NGP_SIGNUP_ACCOUNT_CONTINUE_BAD_RESPONSE
                if (e is ApolloNetworkException) {
                    statusCode = StatusCode.NETWORK_ERROR
                }
                reportFailure(NetflixStatus(statusCode), null)
            }
        }
    }

    /**
     * There are two separate null checks: no data at all, or data lacking
     * ngpSignupReturningAccountContinue or its signupFlowState. Both end in the same missing-data
     * onFailure, and neither sends an analytics event.
     */
    private fun handleResponse(data: ReturningAccountContinueMutation.Data?) {
        if (data == null) {
            Log.error("nf_signupReturningAccountContinueRequest", "NgpSignupReturningAccountContinueMutation is missing data")
            listener.onFailure(StatusConstants.NGP_SIGNUP_ACCOUNT_CONTINUE_RESPONSE_MISSING_DATA, null)
        } else {
            val signupFlowState: SignupFlowState? = data.ngpSignupReturningAccountContinue?.signupFlowState
            if (signupFlowState == null) {
                Log.error("nf_signupReturningAccountContinueRequest", "NgpSignupReturningAccountContinueMutation is missing")
                listener.onFailure(StatusConstants.NGP_SIGNUP_ACCOUNT_CONTINUE_RESPONSE_MISSING_DATA, null)
            } else {
                Log.debug("nf_signupReturningAccountContinueRequest", "NgpSignupReturningAccountContinueMutation signupFlowState:$signupFlowState")
                listener.onSuccess(signupFlowState)
            }
        }
    }

    /**
     * The analytics event records the status code's name and its numeric value as text, and the
     * listener then receives a null flow state.
     */
    private fun reportFailure(status: Status, signupFlowState: SignupFlowState?) {
        Log.error("nf_signupReturningAccountContinueRequest", "NgpSignupReturningAccountContinueMutation: onFailure $status")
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
        listener.onFailure(status, null)
    }

    /**
     * In this class, onFailure is always passed a null signupFlowState, and onSuccess is passed
     * only a non-null one.
     */
    interface Callback {
        fun onSuccess(signupFlowState: SignupFlowState?)
        fun onFailure(status: Status, signupFlowState: SignupFlowState?)
    }

    companion object
}
