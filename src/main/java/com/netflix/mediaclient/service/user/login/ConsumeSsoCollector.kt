/*
 * Runs the GraphQL SSO login mutation for one token and an optional extra value, and turns the
 * reply into an SsoLoginResult of account data and status. consume sends the mutation built at
 * construction and branches on which member of the login result is filled. A success member is
 * mapped to AccountData with an OK status. A failure member's cause is turned into a NetflixStatus
 * by toStatus and logged as a sign-in failure event. Any other reply shape, and any thrown
 * exception other than cancellation, goes through toResult, which logs and returns a failure with
 * no account data.
 */
package com.netflix.mediaclient.service.user.login

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.service.user.SquareImageSize
import com.netflix.mediaclient.service.webclient.model.leafs.game.AccountMapper
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpSSOLoginMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSSOLoginFailureCause
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize
import kotlin.coroutines.cancellation.CancellationException

class ConsumeSsoCollector(
    private val token: String,
    private val extra: String?,
    private val client: GraphQLClient,
    private val logger: ClLogger
) {
    /**
     * Built once per collector, so every consume call sends the same token, the profile icon size
     * for SquareImageSize.SIZE_320, and extra.
     */
    private val mutation = NgpSSOLoginMutation(
        token,
        ProfileIconSize.safeValueOf(SquareImageSize.SIZE_320.measurement),
        extra
    )

    // Logs the failure and reports it; network errors get their own status code.
    private fun toResult(e: Exception?): SsoLoginResult {
        Log.error("nf_sso_ConsumeSSO", e?.localizedMessage ?: "", e)
        // A null exception, which comes from an unrecognised reply shape, also gets
        // CONSUME_SSO_TOKEN_FAILURE.
        val status: Status = if (e is ApolloNetworkException) {
            NetflixStatus(StatusCode.NETWORK_ERROR)
        } else {
            StatusConstants.CONSUME_SSO_TOKEN_FAILURE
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
        return SsoLoginResult(null, status)
    }

    suspend fun consume(): SsoLoginResult {
        try {
            val response = client.mutate(mutation)
            // Apollo's dataAssertNoErrors throws when the reply has GraphQL errors or no data; the
            // generic catch below turns that into a failure result.
            val data = response.dataAssertNoErrors

            // The member the typename filled in picks the branch; with neither, control falls
            // through to toResult(null).
            val result = data.ngpSSOLogin
            when {
                result?.onNGPSSOLoginSuccess != null -> {
                    val accountData = AccountMapper.toAccountData(result.onNGPSSOLoginSuccess.account.accountFields)
                    return SsoLoginResult(accountData, StatusConstants.OK)
                }
                result?.onNGPSSOLoginFailure != null -> {
                    val error = result.onNGPSSOLoginFailure
                    val status = error.cause.toStatus(error.localizedString)
                    Log.warn("nf_sso_ConsumeSSO", "got error. cause=${error.cause.rawValue} status=$status")
                    logger.logEvent(
                        SignedInFailedWithErrors(
                            ErrorDetails(error.cause.name, status.statusCode.value.toString(), null, null, null),
                            AuthType.sso
                        )
                    )
                    return SsoLoginResult(null, status)
                }
                else ->
                    Log.warn("nf_sso_ConsumeSSO", "Unknown return type ${result?.__typename}")
            }
            return toResult(null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return toResult(e)
        }
    }

    companion object {
        // Maps the server error code to a status, carrying the server's message when there is one.
        private fun NGPSSOLoginFailureCause.toStatus(info: NgpSSOLoginMutation.LocalizedString?): NetflixStatus = when (this) {
            // Three causes have their own status codes; every other cause value falls to
            // USER_SIGNIN_FAILURE_DEFAULT.
            NGPSSOLoginFailureCause.INELIGIBLE ->
                NetflixStatus(StatusCode.USER_SIGNIN_FAILURE_INELIGIBLE)
            NGPSSOLoginFailureCause.TOKEN_INVALID ->
                NetflixStatus(StatusCode.CONSUME_SSO_TOKEN_INVALID)
            NGPSSOLoginFailureCause.APP_UPDATE_REQUIRED ->
                NetflixStatus(StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED)
            else ->
                NetflixStatus(StatusCode.USER_SIGNIN_FAILURE_DEFAULT)
        }.apply {
            // Only a non-null localized value replaces the message and marks it to be shown. For
            // example, TOKEN_INVALID with no localized string gives CONSUME_SSO_TOKEN_INVALID and
            // keeps the default message.
            info?.value?.let {
                setMessage(it)
                setShowMessage(true)
            }
        }
    }

    /**
     * accountData is non-null only on the success path, where the status is OK; every failure path
     * returns null.
     */
    data class SsoLoginResult(val accountData: AccountData?, val status: Status) {
        override fun toString() = "SSOLoginResult(accountData=$accountData, status=$status)"
    }
}
