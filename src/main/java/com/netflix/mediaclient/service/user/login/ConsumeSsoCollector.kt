package com.netflix.mediaclient.service.user.login

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CodedStatus
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.ErrorStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.service.webclient.model.leafs.game.AccountDataParser
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.ConsumeSsoMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ConsumeSsoError
import com.netflix.nfgsdk.internal.graphql.data.type.ResponseMode
import com.netflix.nfgsdk.internal.graphql.data.type.SsoErrorTypes
import com.netflix.nfgsdk.internal.graphql.data.type.SsoSuccessTypes

class ConsumeSsoCollector(
    private val token: String,
    private val extra: String?,
    private val client: GraphQlClient,
    private val logger: ClLogger
) {
    /**
     * Built once from the constructor arguments, so every consume() call sends the same token and
     * extra.
     */
    private val mutation = ConsumeSsoMutation(
        token,
        ResponseMode.SQUARE_320,
        extra
    )

    // Logs the failure and reports it; network errors get their own status code.
    private fun toResult(e: Exception?): SsoLoginResult {
        // e is null when no exception occurred, so the logged message falls back to an empty
        // string.
        Log.error("nf_sso_ConsumeSSO", e?.localizedMessage ?: "", e)
        // Only Apollo network failures get NETWORK_ERROR; every other exception, or none at all,
        // is UNKNOWN_FAILURE.
        val status: CodedStatus = if (e is ApolloNetworkException) {
            ErrorStatus(StatusCode.NETWORK_ERROR)
        } else {
            CommonStatus.UNKNOWN_FAILURE
        }
        logger.logEvent(
            SignedInFailedWithErrors(
                ErrorDetails(
                    e?.message ?: status.statusCode.name,
                    status.statusCode.value.toString(),
                    null,
                    e?.stackTraceToString(),
                    null
                ),
                AuthType.sso
            )
        )
        return SsoLoginResult(null, status as Status)
    }

    suspend fun consume(): SsoLoginResult {
        try {
            // Errors in the response surface as exceptions and are mapped by the catch below.
            val response = client.execute(mutation, dataAssertNoErrors = true)
            val data = response.dataAssertNoErrors()

            // The typename picks the branch; if the matching success or error payload is null, let
            // yields null and control falls through to toResult(null).
            when (data.consumeSso?.__typename) {
                SsoSuccessTypes.type.name -> data.consumeSso?.success?.let { success ->
                    val accountData = AccountDataParser.parse(success.user.id)
                    return SsoLoginResult(accountData, CommonStatus.ERROR_SET_SUCCESS)
                }
                SsoErrorTypes.type.name -> data.consumeSso?.error?.let { error ->
                    val status = error.code.toStatus(error.info)
                    Log.warn("nf_sso_ConsumeSSO", "got error. cause=${error.code.rawValue} status=$status")
                    logger.logEvent(
                        SignedInFailedWithErrors(
                            ErrorDetails(error.code.name, status.statusCode.value.toString(), null, null, null),
                            AuthType.sso
                        )
                    )
                    return SsoLoginResult(null, status)
                }
                else ->
                    Log.warn("nf_sso_ConsumeSSO", "Unknown return type ${data.consumeSso?.__typename}")
            }
            // Reached for an unknown typename or a missing payload, reported as an unknown failure
            // without an exception.
            return toResult(null)
        } catch (e: Exception) {
            // Any failure here, including parsing the user id, ends as a failure result rather
            // than propagating.
            return toResult(e)
        }
    }

    companion object {
        // Maps the server error code to a status, carrying the server's message when there is one.
        private fun ConsumeSsoError.toStatus(info: ConsumeSsoMutation.ErrorInfo?): ErrorStatus = when (this) {
            ConsumeSsoError.INELIGIBLE ->
                ErrorStatus(StatusCode.USER_SIGNIN_FAILURE_INELIGIBLE)
            ConsumeSsoError.TOKEN_INVALID ->
                ErrorStatus(StatusCode.CONSUME_SSO_TOKEN_INVALID)
            ConsumeSsoError.APP_UPDATE_REQUIRED ->
                ErrorStatus(StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED)
            else ->
                ErrorStatus(StatusCode.USER_SIGNIN_FAILURE_DEFAULT)
        }.apply {
            // The foreground error flag is set only when the server supplied a message.
            info?.message?.let {
                setMessage(it)
                setShowForegroundError(true)
            }
        }
    }

    data class SsoLoginResult(val accountData: AccountData?, val status: Status) {
        override fun toString() = "SSOLoginResult(accountData=$accountData, status=$status)"
    }
}
