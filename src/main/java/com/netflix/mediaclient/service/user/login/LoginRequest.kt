/*
 * Logs a user in through a GraphQL login mutation and turns the server's answer into a
 * LoginResponse that holds a Status and, on success, account data. The mutation is built once from
 * the login params when the object is made. execute runs it on the IO dispatcher, first passing
 * any GraphQL errors to handleErrors to be reported, then mapping the login payload through
 * toResult. handleErrors and toResult both use the companion ErrorMapper for failure causes, so
 * the reported status and the returned status come from the same table. Apollo exceptions become a
 * LoginResponse with a network or bad-response status and no account data.
 */
package com.netflix.mediaclient.service.user.login

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.SquareImageSize
import com.netflix.mediaclient.service.webclient.model.leafs.game.AccountMapper
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginMutation
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionRecaptchaResult
import com.netflix.nfgsdk.internal.graphql.data.type.LoginCredentials
import com.netflix.nfgsdk.internal.graphql.data.type.LoginFailureCause
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginRequest(
    private val client: GraphQLClient,
    params: LoginParams.NativeLoginParams,
    private val metric: String
) {
    /**
     * Params are read once, here, at construction. Every call to execute sends this same mutation.
     * The recaptcha result goes only when the params carry a token or an error.
     */
    private val mutation = NgpLoginMutation(
        LoginCredentials(params.id, params.password, Optional.presentIfNotNull(params.countryCode)),
        if (params.recaptchaResponseToken != null || params.recaptchaError != null) {
            // The response time is always wrapped as present, unlike the token and the error, so
            // it goes along whenever this object is built.
            AcquisitionRecaptchaResult(
                Optional.presentIfNotNull(params.recaptchaResponseToken),
                Optional.presentIfNotNull(params.recaptchaError),
                Optional.present(params.recaptchaResponseTime),
            )
        } else {
            null
        },
        ProfileIconSize.safeValueOf((params.profileIconSize ?: SquareImageSize.SIZE_320).measurement),
        metric,
    )

    /**
     * Returns a LoginResponse on the success path and on every ApolloException, while other
     * exceptions propagate to the caller.
     */
    suspend fun execute() = withContext(Dispatchers.IO) {
        try {
            client.mutate(mutation).let{ response ->
                if (response.hasErrors())
                    // This only reports the errors and does not return early, so a payload that
                    // arrives alongside errors is still mapped by toResult below.
                    handleErrors(response)

                toResult(response.data?.ngpLogin)
            }
        } catch (apolloException: ApolloException) {
            // Any ApolloException that is not a network exception keeps this bad-response code.
            var statusCode = StatusCode.USER_SIGNIN_AUI_DGS_BAD_RESPONSE
            Log.e("nf_loginRequest", "ApolloException " + apolloException.localizedMessage)
            if (apolloException is ApolloNetworkException)
                statusCode = StatusCode.NET_GENERAL_NETWORK_ERROR

            // No account data is returned on the exception path.
            LoginResponse(NetflixStatus(statusCode) as Status, null)
        }
    }

    // Reports a response that carried GraphQL errors as an ErrorOccurred event.
    private fun handleErrors(response: ApolloResponse<*>) {
        if (response.hasErrors()) {
            // When data or ngpLogin is null, or the payload is a signup-required result, neither
            // branch below matches and status stays USER_SIGNIN_FAILURE_DEFAULT.
            val metrics = (response.data as NgpLoginMutation.Data?)?.ngpLogin
            var status: Status = StatusConstants.USER_SIGNIN_FAILURE_DEFAULT
            // The event status follows the login result even though errors are present. A
            // success payload reports OK, and a missing payload or another result reports
            // GENERIC_FAILURE.
            when {
                metrics?.onLoginSuccess != null -> status = StatusConstants.OK
                metrics?.onLoginFailure != null ->
                    metrics.onLoginFailure.let {
                        status = ErrorMapper.toStatus(it.cause, it.message)
                    }
            }

            // The event records the status code's name and numeric value, plus the raw error list
            // as text. The session id and SDK type are read from NetflixPlatformProvider at the
            // moment of reporting.
            val errorGameEvent = ErrorOccurred(
                null,
                ErrorType.identity,
                null,

                ErrorDetails(
                    status.getStatusCode().name,
                    status.getStatusCode().getValue().toString(),
                    null,
                    response.errors.toString(),
                    null
                ),

                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
            Logger.logEvent(errorGameEvent)
        }
    }

    /**
     * Checks the result variants in a fixed order (success, failure, signup required) and uses the
     * first one that is non-null. A null payload and an unrecognized variant both give
     * USER_SIGNIN_FAILURE_DEFAULT.
     */
    private fun toResult(metrics: NgpLoginMutation.NgpLogin?): LoginResponse {
        return if (metrics == null) {
            Log.e("nf_loginRequest", "Login failed: no data from server")
            LoginResponse(StatusConstants.USER_SIGNIN_FAILURE_DEFAULT, null)
        } else if (metrics.onLoginSuccess != null) {
            val fields = metrics.onLoginSuccess.account.accountFields
            // A success whose profiles fail this check is reported as
            // NGP_LOGIN_MISSING_FIELDS_ERROR rather than OK, and no partial account data is
            // returned.
            if (AccountMapper.allProfilesHaveDetails(fields)) {
                val accountData = AccountMapper.toAccountData(fields)
                Log.d("nf_loginRequest", "onLoginSuccess: accountData: $accountData")
                LoginResponse(StatusConstants.OK, accountData)

            } else {
                Log.e("nf_loginRequest", "Login failed: missing critical fields $metrics")
                LoginResponse(StatusConstants.NGP_LOGIN_MISSING_FIELDS_ERROR, null)

            }
        } else if (metrics.onLoginFailure != null) {
            val failure = metrics.onLoginFailure
            val status = ErrorMapper.toStatus(failure.cause, failure.message)
            Log.e("nf_loginRequest", "Login failed: cause: ${failure.cause.rawValue}, typename: ${metrics.__typename}, returned status: ${status.getStatusCode().name}")
            LoginResponse(status, null)

        } else if (metrics.onNGPSignupRequired != null) {
            val signupFlow = metrics.onNGPSignupRequired
            // The status is fixed as signup required whatever the flow state contains. The flow
            // state is passed on as the third LoginResponse argument.
            val resultStatus = StatusConstants.USER_SIGNIN_FAILURE_SIGNUP_REQUIRED
            val flowState = signupFlow.flowState?.signupFlowState
            Log.e("nf_loginRequest", "Login onNGPSignupRequired: ${signupFlow.flowState}, typename: ${metrics.__typename}, returned status: ${resultStatus.getStatusCode().name}")
            // The flowState argument may be null if the server omits those fields.
            LoginResponse(resultStatus, null, flowState)

        } else {
            // Reached when the payload is present but none of the three known variants is set.
            Log.e("nf_loginRequest", "Login failed: unknown return type: ${metrics.__typename}")
            LoginResponse(StatusConstants.USER_SIGNIN_FAILURE_DEFAULT, null, null)
        }
    }

    /**
     * The companion's private toStatus can still be called from the outer class, which is how
     * handleErrors and toResult reach it.
     */
    companion object ErrorMapper {
        // Maps a login error cause to a status that carries the server's user message, if any.
        private fun toStatus(parameters: LoginFailureCause, metric: NgpLoginMutation.Message?): Status {
            // Only the status code is taken from each constant. A new NetflixStatus is built
            // around that code, and the message is set on the new object.
            return NetflixStatus(
                when (parameters) {
                    LoginFailureCause.INCORRECT_USER_LOGIN_ID -> StatusConstants.USER_SIGNIN_FAILURE_INCORRECT_USER_LOGIN_ID.getStatusCode()
                    LoginFailureCause.INCORRECT_PASSWORD -> StatusConstants.USER_SIGNIN_FAILURE_INCORRECT_PASSWORD.getStatusCode()
                    LoginFailureCause.INACTIVE_SUBSCRIPTION -> StatusConstants.USER_SIGNIN_FAILURE_INACTIVE_SUBSCRIPTION.getStatusCode()
                    LoginFailureCause.THROTTLING -> StatusConstants.USER_SIGNIN_THROTTLED.getStatusCode()
                    LoginFailureCause.INELIGIBLE -> StatusConstants.USER_SIGNIN_FAILURE_INELIGIBLE.getStatusCode()
                    LoginFailureCause.APP_UPDATE_REQUIRED -> StatusConstants.NGP_ACCESS_APP_UPDATE_REQUIRED.getStatusCode()
                    LoginFailureCause.INCORRECT_PHONE_NUMBER -> StatusConstants.NGP_LOGIN_INCORRECT_PHONE_NUMBER.getStatusCode()
                    // UNKNOWN_ERROR maps to the general sign-in failure code, while causes not
                    // listed here fall to NGP_LOGIN_UNKNOWN_ERROR in the else branch.
                    LoginFailureCause.UNKNOWN_ERROR -> StatusConstants.USER_SIGNIN_FAILURE_DEFAULT.getStatusCode()
                    LoginFailureCause.ACCOUNT_PASSWORD_NOT_SET -> StatusConstants.ERROR_ACCOUNT_PASSWORD_NOT_SET.getStatusCode()
                    else -> StatusConstants.NGP_LOGIN_UNKNOWN_ERROR.getStatusCode()
                }
            ).let {
                val userMessage = metric?.value
                // showMessage is true only for a non-blank message. For example, a value of "  "
                // has isBlank true, so the comparison with false gives false, and a null value
                // gives null, which is also not equal to false. The message itself is still set,
                // even when it is blank or null.
                it.setShowMessage(userMessage?.isBlank() == false)
                it.setMessage(userMessage)
                it as Status
            }
        }
    }
}
