/*
 * Runs the account-confirm signup GraphQL mutation and returns its outcome as a SignupResult
 * instead of throwing. fetch builds the mutation from the constructor's session id, request id and
 * input fields, and awaits client.mutate. It hands a complete response to
 * SignupResult.Factory.success. A response without flow state or account becomes a missing-data
 * Failure directly. Any caught exception is logged, mapped to a status code, reported as an
 * ErrorOccurred analytics event through reportErrorOccurred, and returned through Factory.failure;
 * only this exception path emits the analytics event.
 */
package com.netflix.mediaclient.service.user.signup

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.LogEntry
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupAccountConfirmMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields

class SignupAccountConfirmRequest(
    private val context: Context,
    private val client: GraphQLClient,
    private val sessionId: String,
    private val requestId: String,
    private val inputFields: NGPSignupAccountConfirmInputFields
) {

    /**
     * Suspends until the mutation completes, and the catch below turns any Exception into a
     * Failure, so callers branch on the result rather than catching.
     */
    suspend fun fetch(): SignupResult {
        return try {
            // The icon size is fixed at SQUARE_320 for every call.
            val mutation = NgpSignupAccountConfirmMutation(
                sessionId,
                inputFields,
                ProfileIconSize.SQUARE_320,
                requestId
            )

            val response = client.mutate(mutation)
            val signupFlowState = response.data?.ngpSignupAccountConfirm?.signupFlowState
            val account = response.data?.ngpSignupAccountConfirm?.account

            // Both parts are required here, although Factory.success would accept a null account,
            // so a missing account yields Failure rather than a Success with null fields.
            if (signupFlowState == null || account == null) {
                Log.error(logTag, "NgpSignupAccountConfirmMutation is missing data")
                SignupResult.Failure(StatusConstants.NGP_SIGNUP_ACCOUNT_CONFIRM_RESPONSE_MISSING_DATA, signupFlowState = null)
            } else {
                // signupFlowState is known to be non-null here, so the factory's null check passes
                // and it logs the state and returns Success.
                SignupResult.Factory.success(signupFlowState, account.accountFields)
            }
        } catch (e: Exception) {
            // The log entry's own tag wins over this class's tag
            val errorLog = LogEntry()
            errorLog.message = "Exception during execute"
            errorLog.throwable = e
            val tag = errorLog.tag ?: logTag
            if (errorLog.throwable != null) {
                Log.exception(tag, errorLog.throwable!!, errorLog.message)
            } else if (errorLog.message != null) {
                Log.error(tag, errorLog.message!!)
            }
            // Example: an ApolloNetworkException yields NETWORK_ERROR in both the analytics event
            // and the returned Failure, and any other exception yields
            // NGP_SIGNUP_ACCOUNT_CONFIRM_BAD_RESPONSE.
            val statusCode = if (e is ApolloNetworkException) {
                StatusCode.NETWORK_ERROR
            } else {
                StatusCode.NGP_SIGNUP_ACCOUNT_CONFIRM_BAD_RESPONSE
            }
            reportErrorOccurred(statusCode)
            SignupResult.Factory.failure(status = NetflixStatus(statusCode))
        }
    }

    /**
     * Emits an identity-type ErrorOccurred event whose details carry the status code's name and
     * its toString text, tagged with the game-play session id and SDK type from
     * NetflixPlatformProvider.
     */
    private fun reportErrorOccurred(statusCode: StatusCode) {
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.identity,
                null,
                ErrorDetails(statusCode.name, statusCode.toString(), null, null, null),
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    /**
     * Closed result type, so a when over it needs only the Success and Failure cases; every
     * Failure built in this class has a null signupFlowState.
     */
    sealed interface SignupResult {

        data class Success(
            val signupFlowState: SignupFlowState?,
            val accountFields: AccountFields?
        ) : SignupResult

        data class Failure(
            val status: Status,
            val signupFlowState: SignupFlowState?
        ) : SignupResult

        /**
         * success turns a null signupFlowState into a missing-data Failure, so a Success from the
         * factory always holds a non-null state; failure logs the status before wrapping it.
         */
        object Factory {
            fun success(
                signupFlowState: SignupFlowState?,
                accountFields: AccountFields?
            ): SignupResult {
                return if (signupFlowState == null) {
                    Log.error(logTag, "NgpSignupAccountConfirmMutation signupFlowState is missing")
                    Failure(StatusConstants.NGP_SIGNUP_ACCOUNT_CONFIRM_RESPONSE_MISSING_DATA, signupFlowState = null)
                } else {
                    Log.debug(logTag, "NgpSignupAccountConfirmMutation signupFlowState: $signupFlowState")
                    Success(signupFlowState, accountFields)
                }
            }

            fun failure(status: Status): SignupResult {
                Log.error(logTag, "NgpSignupAccountConfirmMutation: onFailure $status")
                return Failure(status, signupFlowState = null)
            }
        }
    }

    /**
     * The companion extends LogTag with this class's tag string, and the unqualified logTag
     * references above resolve through it.
     */
    companion object : LogTag("nf_signupAccountConfirmRequest")
}
