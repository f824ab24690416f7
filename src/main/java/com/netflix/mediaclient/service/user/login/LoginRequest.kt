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
import com.netflix.mediaclient.service.user.ImageSize
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.webclient.model.leafs.game.AccountDataMapper
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.LoginMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ImageSizeInput
import com.netflix.nfgsdk.internal.graphql.data.type.LoginContextInput
import com.netflix.nfgsdk.internal.graphql.data.type.LoginCredentialsInput
import com.netflix.nfgsdk.internal.graphql.data.type.LoginErrorCause
import com.netflix.nfgsdk.internal.graphql.data.type.LoginErrorType
import com.netflix.nfgsdk.internal.graphql.data.type.LoginSuccessType
import com.netflix.nfgsdk.internal.graphql.data.type.SignupRequiredType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginRequest(
    private val client: GraphQLClient,
    params: LoginParams.Input,
    private val metric: String
) {
    /**
     * Params are read once, here, at construction. Every call to execute sends this same mutation.
     */
    private val mutation = LoginMutation(
                                LoginCredentialsInput(
                                    params.getUserLoginId(), params.getPassword(), Optional.presentIfNotNull(params.getCountryCode())
                                ),
                            LoginContextInput(
                                Optional.presentIfNotNull(params.getDeviceId()),
                                Optional.presentIfNotNull(params.getDeviceModel()),
                                Optional.presentIfNotNull(params.getDeviceType())
                            ),
                            ImageSizeInput.fromValue(params.getImageSize()?.getValue() ?:
                                    ImageSize.SIZE_320.getValue()), metric
                    )

    suspend fun execute() = withContext(Dispatchers.IO) {
        try {
            client.mutate(mutation, isLoginRequest = true).let{ response ->
                if (response.hasErrors())
                    // This only reports an event and does not return. A response that carries both
                    // errors and login data still yields its result from the data below.
                    handleErrors(response)

                toResult((response.data as LoginMutation.Data?)?.getLogin())
            }
        } catch (apolloException: ApolloException) {
            var statusCode = StatusCode.USER_SIGNIN_AUI_DGS_BAD_RESPONSE
            Log.e("nf_loginRequest", "ApolloException " + apolloException.localizedMessage)
            // ApolloNetworkException is a subclass of ApolloException, so it has to be tested
            // inside this catch. Other Apollo failures keep the bad-response code, and exceptions
            // that are not Apollo exceptions propagate to the caller.
            if (apolloException is ApolloNetworkException)
                statusCode = StatusCode.NET_GENERAL_NETWORK_ERROR

            LoginResult(NetflixStatus(statusCode) as Status, null)
        }
    }

    // Reports a response that carried GraphQL errors as an ErrorOccurred event.
    private fun handleErrors(response: ApolloResponse<*>) {
        if (response.hasErrors()) {
            val metrics = (response.data as LoginMutation.Data?)?.getLogin()
            var status: Status = StatusConstants.GENERIC_FAILURE
            // The event status follows the login typename even though errors are present. A
            // success payload reports OK, and a missing payload or unmatched typename reports
            // GENERIC_FAILURE.
            when (metrics?.getTypename()) {
                LoginSuccessType.getType().name -> status = StatusConstants.OK
                LoginErrorType.getType().name ->
                    metrics?.getError()?.let {
                        status = ErrorMapper.toStatus(it.getCause(), it.getUserMessage())
                    }
            }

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

    private fun toResult(metrics: LoginMutation.Login?): LoginResult {
        val typeName = metrics?.getTypename()

        // A null here covers both a response with no data and data with no login field.
        return if (metrics == null) {
            Log.e("nf_loginRequest", "Login failed: no data from server")
            LoginResult(StatusConstants.GENERIC_FAILURE, null)
        } else if (typeName == LoginSuccessType.getType().name) {
            // A success typename without a success object falls back to GENERIC_FAILURE.
            metrics.getSuccess()?.let {
                // If the account lacks required fields, the result is LOGIN_DATA_INCOMPLETE with
                // no account data, rather than a partial account.
                if (AccountDataMapper.hasRequiredFields(it.getAccount().getFields())) {
                    val accountData = AccountDataMapper.toAccountData(it.getAccount().getFields())
                    Log.d("nf_loginRequest", "onLoginSuccess: accountData: $accountData")
                    LoginResult(StatusConstants.OK, accountData)

                } else {
                    Log.e("nf_loginRequest", "Login failed: missing critical fields $metrics")
                    LoginResult(StatusConstants.LOGIN_DATA_INCOMPLETE, null)

                }
            } ?: LoginResult(StatusConstants.GENERIC_FAILURE, null)

        } else if (typeName == LoginErrorType.getType().name) {
            // An error typename without an error object falls back to GENERIC_FAILURE.
            metrics.getError()?.let {
                val status = ErrorMapper.toStatus(it.getCause(), it.getUserMessage())
                Log.e("nf_loginRequest", "Login failed: cause: ${metrics.getError()?.getCause()?.getValue()}, typename: ${metrics.getTypename()}, returned status: ${status.getStatusCode().name}")
                LoginResult(status, null)

            } ?: LoginResult(StatusConstants.GENERIC_FAILURE, null)

        } else if (typeName == SignupRequiredType.getType().name) {
            val signupFlow = metrics.getSignupRequired()
            val resultStatus = StatusConstants.SIGNUP_REQUIRED
            val flowState = signupFlow?.getSignupRequiredFields()?.getFlowState()
            Log.e("nf_loginRequest", "Login onNGPSignupRequired: ${signupFlow}.signupRequiredFields.flowState}, typename: ${metrics.getTypename()}, returned status: ${resultStatus.getStatusCode().name}")
            // The result status is OK, not SIGNUP_REQUIRED. The signup case is told apart from a
            // plain success only by the flowState argument, which may be null if the server omits
            // those fields.
            LoginResult(StatusConstants.OK, null, flowState)

        } else {
            Log.e("nf_loginRequest", "Login failed: unknown return type: ${metrics.getTypename()}")
            LoginResult(StatusConstants.GENERIC_FAILURE, null, null)
        }
    }

    companion object ErrorMapper {
        // Maps a login error cause to a status that carries the server's user message, if any.
        private fun toStatus(parameters: LoginErrorCause, metric: LoginMutation.UserMessage?): Status {
            return NetflixStatus(
                when (parameters) {
                    LoginErrorCause.INCORRECT_USER_LOGIN_ID -> StatusConstants.INCORRECT_USER_LOGIN_ID.getStatusCode()
                    LoginErrorCause.INCORRECT_PASSWORD -> StatusConstants.INCORRECT_PASSWORD.getStatusCode()
                    LoginErrorCause.INACTIVE_SUBSCRIPTION -> StatusConstants.INACTIVE_SUBSCRIPTION.getStatusCode()
                    LoginErrorCause.THROTTLING -> StatusConstants.THROTTLING.getStatusCode()
                    LoginErrorCause.INELIGIBLE -> StatusConstants.INELIGIBLE.getStatusCode()
                    LoginErrorCause.APP_UPDATE_REQUIRED -> StatusConstants.APP_UPDATE_REQUIRED.getStatusCode()
                    LoginErrorCause.INCORRECT_PHONE_NUMBER -> StatusConstants.INCORRECT_PHONE_NUMBER.getStatusCode()
                    LoginErrorCause.UNKNOWN_ERROR -> StatusConstants.GENERIC_FAILURE.getStatusCode()
                    LoginErrorCause.ACCOUNT_PASSWORD_NOT_SET -> StatusConstants.ACCOUNT_PASSWORD_NOT_SET.getStatusCode()
                    else -> StatusConstants.UNKNOWN_LOGIN_ERROR.getStatusCode()
                }
            ).let {
                val userMessage = metric?.getText()
                // The message is shown only when it is non-null and not blank. A null message
                // gives null == false, which is false. An empty or whitespace message is still
                // stored below but marked not to show.
                it.setShowMessage(userMessage?.isBlank() == false)
                it.setMessage(userMessage)
                it as Status
            }
        }
    }
}
