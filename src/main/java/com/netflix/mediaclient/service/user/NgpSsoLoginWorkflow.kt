/*
 * Completes a login from a single sign-on token kept in shared storage. runNgpSsoLogin reads the
 * stored blob through a callback that is turned into a suspend call, and returns
 * SIGNIN_NO_SSO_TOKEN when no token is found. Otherwise consumeSsoToken sets the credential
 * registry's current user id to the fixed string TEMP_PROFILE_ID and runs a ConsumeSsoCollector.
 * It then hands the account data to handleAccountDataFetchedLoginSuccess, whose status decides the
 * outcome. That status is reported as a success or failure event on the CL logger, and only
 * success stores the logged-in preference.
 */
package com.netflix.mediaclient.service.user

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignInSucceeded
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.deviceauth.DeviceAuthStorage
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.login.ConsumeSsoCollector
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * A workflow for completing NGP SSO logins.
 *
 * Reads the SSO token from shared storage and tries to use it to complete a login.
 * When there is no token, the user will need to sign in manually.
 */
class NgpSsoLoginWorkflow(
    userAgent: UserAgentImpl,
    mslAgent: MSLAgent,
    private val ngpStoreApi: NgpStoreApi,
    clLogger: ClLogger
) : UserAgentFlowBase(
    userAgent,
    mslAgent,
    clLogger
) {

    /**
     * Entry point of the workflow.
     *
     * @return Status with detailed info about the workflow's success or failure
     */
    public suspend fun runNgpSsoLogin(): Status {
        Log.i(
            TAG,
            "$logTag execute:: starting NgpSsoLoginWorkflow"
        )
        // Suspends until readSsoToken calls onRead. onRead must be called exactly once: a
        // continuation can be resumed only one time, and without a call the coroutine stays
        // suspended.
        val blob = suspendCoroutine<NgpStoreApi.NgpSsoStoreBlob?> { continuation ->
            DeviceAuthStorage.readSsoToken(logTag, ngpStoreApi, object : DeviceAuthStorage.SsoCallback {
                override fun onRead(data: NgpStoreApi.NgpSsoStoreBlob?) {
                    continuation.resume(data)
                }
            })
        }
        val ssoToken = blob?.ssoToken
        // A missing blob and a blob with a null token both end here, so neither case logs a CL
        // event.
        if (ssoToken == null) {
            Log.d(
                TAG,
                "%s onSsoTokenReadFromSharedStorage:: no sso token in shared storage, user will need to sign in manually!",
                logTag
            )
            return StatusConstants.SIGNIN_NO_SSO_TOKEN
        }

        Log.i(
            TAG,
            "$logTag onSsoTokenReadFromSharedStorage:: SSO token found, try consuming it"
        )
        // The registry gets this user id before any token is consumed.
        userAgent.getMSLUserCredentialRegistry().setCurrentUserId("TEMP_PROFILE_ID")
        return consumeSsoToken(ssoToken)
    }

    /**
     * Consumes the SSO token using the login flows
     *
     * @return Status with detailed info about the workflow's success or failure
     */
    private suspend fun consumeSsoToken(ssoToken: String): Status {
        val currentLocale = userAgent.getCurrentAppLanguage()
        val loginFlow = ConsumeSsoCollector(
            ssoToken,
            currentLocale,
            mslAgent.graphQLRepository,
            clLogger
        )

        userAgent.getMSLUserCredentialRegistry().setCurrentUserId("TEMP_PROFILE_ID")
        // The collector receives the token, the current app language and the MSL agent's GraphQL
        // repository.
        val loginResult = loginFlow.consume()


        val accountData = loginResult.accountData
        // Any status other than OK, or a result without account data, returns the collector's own
        // status without logging a CL failure event.
        if (loginResult.status != StatusConstants.OK || accountData == null) {
            Log.e(TAG, "$logTag can not sign in using SSO token! ${loginResult.status}")
            Log.d(TAG, "$logTag onNgpSSOLoginFailed")
            return loginResult.status
        }

        Log.i(TAG, "onSsoLogin got account data")

        // Only this status decides success from here on, whatever the collector reported.
        val processedLoginResult = handleAccountDataFetchedLoginSuccess(accountData)
        if (processedLoginResult == StatusConstants.OK) {
            Log.i(
                TAG,
                "$logTag onSsoLogin:: sign in success! Start profile gate!"
            )
            Log.d(
                TAG,
                "$logTag notifyAndLogCLSsoSuccess"
            )
            clLogger.logEvent(SignInSucceeded(
                AuthType.sso
            ))
            // Records the logged-in state under nf_user_status_loggedin, and only on this success
            // path.
            PreferenceUtils.putBooleanPref(
                userAgent.context,
                "nf_user_status_loggedin",
                true
            )
            return StatusConstants.OK
        }
        Log.w(
            TAG,
            "${logTag}onSsoLogin:: sign in failed. User will need to sign in manually!"
        )
        Log.d(
            TAG,
            "$logTag notifyAndLogCLSsoFailed $processedLoginResult"
        )
        // The error details hold the status code's enum name and its numeric value as text.
        clLogger.logEvent(SignedInFailedWithErrors(
            ErrorDetails(
                processedLoginResult.getStatusCode().name,
                processedLoginResult.getStatusCode().getValue().toString(),
                false,
                null,
                null
            ),
            AuthType.sso
        ))

        return processedLoginResult
    }

    companion object {
        private const val TAG = "nf_userAgent_FlowNgpSso"
    }
}
