package com.netflix.mediaclient.service.user

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignInSucceeded
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.games.cl.ClLogger
import com.netflix.games.internal.Clock
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.login.LoginRequest
import com.netflix.mediaclient.service.user.login.LoginResponse
import com.netflix.mediaclient.ui.api.StatusWithFlowState
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import kotlinx.coroutines.delay

/**
 * Handles password-based login workflow including:
 * - Authentication with Netflix backend
 * - Account profile loading
 * - Analytics tracking
 *
 * Business logic:
 * - Attempts login with credentials, retrying with a doubling delay
 * - Fetches account profile
 * - Saves user session
 * - Every successful path returns a StatusWithFlowState.
 */
class PasswordLoginWorkflow(
    userAgent: UserAgentImpl,
    mslAgent: MSLAgent,
    clLogger: ClLogger
) : UserAgentFlowBase(userAgent, mslAgent, clLogger) {

    /**
     * Logs in with the given credentials, retrying as the params allow, and stores the account on
     * success.
     */
    suspend fun login(loginParams: LoginParams): StatusWithFlowState = loginWithRetry(loginParams)

    /**
     * Every attempt, retries included, resets the registry to TEMP_PROFILE_ID. An id already
     * present is only logged and then overwritten.
     */
    private suspend fun requestLogin(loginParams: LoginParams): LoginResponse {

        // Check previous user
        val previousUserId = profileManager.getUserIdStore().getUserId()
        if (previousUserId != null) {
            Log.w(
                "nf_LoginWorkflow",
                "This should NOT happen, userID exist in MSL registry $previousUserId"
            )
        }

        // Use the temporary profile id in the MSL registry until login completes
        profileManager.getUserIdStore().setCurrentUserId("TEMP_PROFILE_ID")

        // A Fake result is returned unchanged. Any other params type throws
        // IllegalArgumentException, which loginWithRetry does not catch.
        return when (loginParams) {
            is LoginParams.NativeLoginParams -> {
                LoginRequest(
                    userAgent.graphQLRepository,
                    loginParams,
                    userAgent.getCurrentAppLanguage()
                ).execute()
            }
            is LoginParams.FakeLoginParams -> {
                Log.w("nf_LoginWorkflow", "Fake login params are not supported in production code")
                loginParams.response
            }
            else -> {
                Log.w("nf_LoginWorkflow", "Fake login params are not supported in production code")
                throw IllegalArgumentException(
                    "Unsupported login params type: ${loginParams::class.java}"
                )
            }
        }
    }

    /**
     * This makes at most maxRetries + 1 requests with a doubling delay between them. With
     * maxRetries=3 and an initial delay of 500 ms, there are 4 requests with waits of 500, 1000
     * and 2000 ms, and no wait after the last failure. With maxRetries=0 there is one request and
     * no wait.
     */
    private suspend fun loginWithRetry(loginParams: LoginParams): StatusWithFlowState {
        var retryCount = 0
        var delayMs: Long = loginParams.retryDelayStartMilliseconds

        val startTime = Clock.currentTimeMillis()
        var result: LoginResponse = requestLogin(loginParams)

        while (true) {
            // A succeeded status without accountData is treated as a failure and retried.
            if (result.status.isSucceeded && result.accountData != null) {
                val status = handleAccountDataFetchedLoginSuccess( result.accountData!!)

                // This duration runs from the first request, so it includes earlier attempts and
                // their delays.
                val duration = Clock.currentTimeMillis() - startTime
                // success
                if (status.isSucceeded) {
                    Log.d(
                        "nf_LoginWorkflow",
                        "$logTag Login success (retryCount=$retryCount), took $duration ms"
                    )
                    // Notify and log CL
                    return notifyPwdLoginSuccessAndLogCL(loginParams.authType, null)
                } else {
                    // Login succeeded but handling the account data failed - no point to retry
                    Log.e(
                        "nf_LoginWorkflow",
                        "$logTag handleAccountDataFetchedLoginSuccess failed: $status, took $duration ms"
                    )
                    // This is returned at once without retrying, because another request would not
                    // change how the account data is handled.
                    return notifyPwdLoginFailAndLogCL(status, loginParams.authType, result.flowState, "Handle account data failed after successful login")
                }
            } else {
                // Login request failed - retry while attempts remain
                Log.d(
                    "nf_LoginWorkflow",
                    "$logTag Login failed with ${result.status.statusCode}, retryCount=$retryCount"
                )
                retryCount++
                if (retryCount <= loginParams.maxRetries) {
                    Log.d("nf_LoginWorkflow", "Retrying after $delayMs ms")
                    delay(delayMs)
                    delayMs *= 2
                }
                // At this point retryCount equals the total number of requests made, which the
                // failure reason reports.
                if (retryCount > loginParams.maxRetries) {
                    val duration = Clock.currentTimeMillis() - startTime
                    return notifyPwdLoginFailAndLogCL(
                        result.status,
                        loginParams.authType,
                        result.flowState,
                        "Login failed after $retryCount attempts, $duration ms elapsed"
                    )
                }
                result = requestLogin(loginParams)
            }
        }
    }

    /**
     * The logged-in pref is written only on this path. The returned flow state is always null.
     */
    private fun notifyPwdLoginSuccessAndLogCL(authType: AuthType?, state: SignupFlowState?): StatusWithFlowState {
        Log.d("nf_LoginWorkflow", logTag + " notifyPwdLoginSuccessAndLogCL")
        clLogger.logEvent(SignInSucceeded(authType))

        PreferenceUtils.putBooleanPref(
            userAgent.context,
            "nf_user_status_loggedin",
            true
        )
        val status: Status = StatusConstants.OK
        return StatusWithFlowState(status, null)
    }

    private fun notifyPwdLoginFailAndLogCL(status: Status, authType: AuthType?, state: SignupFlowState?, failReason: String) : StatusWithFlowState {
        Log.d("nf_LoginWorkflow", logTag + " notifyPwdLoginFailAndLogCL " + status)
        clLogger.logEvent(SignedInFailedWithErrors(ErrorDetails(status.statusCode.name,
            status.statusCode.value.toString(),
            true, null,
            arrayOf(failReason)), authType))
        // The caller gets back the failing status and the flow state from the last login result
        // unchanged.
        return StatusWithFlowState(status, state)
    }

}
