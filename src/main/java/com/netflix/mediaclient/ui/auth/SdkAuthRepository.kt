/*
 * Most methods first look up a platform agent and answer with a fixed not-created status, an empty
 * list, null or false when it is missing. Suspending methods wait for the agent through
 * NetflixPlatformProvider.waitForAgent. The non-suspending ones use findAgent, so they see only
 * what exists at that moment. Login and every sign-up step pass their result through
 * keepFlowState, which writes the shared SdkLastSignupFlowState that fetchLastSignupFlowState
 * later reads. The end-of-trial flag lives in the app preferences rather than in an agent.
 */
package com.netflix.mediaclient.ui.auth

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.GuestAccountData
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.api.LoginConfigResult
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.mediaclient.ui.api.RegistrationConfigResult
import com.netflix.mediaclient.ui.api.StatusWithFlowState
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferType
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.ParentalGateResult
import com.netflix.nfgsdk.internal.h.c.AutoLoginTokenFetcher
import com.netflix.nfgsdk.internal.metrics.MetricStringReader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The [AuthRepository] of the running SDK: each call hands on to the platform's [GameUserManager]
 * (login, sign-up steps, profiles), [UserAgent] (guest claim, profile readiness, GraphQL) or
 * [SdkConfigAgent] (transfer type, played game). Without a platform the calls answer
 * [StatusConstants.NGP_PLATFORM_NOT_CREATED] (or null / false) instead of throwing.
 */
class SdkAuthRepository : AuthRepository {
    companion object {
        private const val TAG = "nf_SdkAuthRepository"

        /** Written by the user agent when a trial user reaches the end of the trial. */
        private const val PREF_END_OF_TRIAL = "nf_user_end_of_trial"

        /** The games' shared error code for "no platform yet" (ErrorCodes). */
        private const val ERROR_PLATFORM_NOT_INITIALIZED = -2
    }

    /**
     * Null when there is no platform or it has no services. This lookup does not wait, so a call
     * made before the platform is ready gets null at once.
     */
    private fun <T> findAgent(agentClass: Class<T>): T? =
        NetflixPlatformProvider.netflixPlatformProperty?.services()?.getAgent(agentClass)

    /** The manager if the platform has it now; used by the calls that do not suspend. */
    internal fun gameUserManager(): GameUserManager? = findAgent(GameUserManager::class.java)

    /**
     * Null from the wait is recorded as a metric, so every call that then falls back to
     * NGP_PLATFORM_NOT_CREATED leaves a trace.
     */
    private suspend fun waitForGameUserManager(): GameUserManager? =
        NetflixPlatformProvider.waitForAgent(GameUserManager::class.java).also {
            if (it == null) Log.putMetric(TAG, "NetflixPlatformProvider waitForAgent GameUserManager failed")
        }

    private suspend fun waitForUserAgent(): UserAgent? = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)

    /**
     * Each collector starts its own callbackFlow producer, whose scope observeLoggedIn uses to
     * send the login values.
     */
    override fun loggedInsStatusFlow(): Flow<Boolean> = callbackFlow { observeLoggedIn(this) }

    override fun getGuestAccountData(): GuestAccountData? = gameUserManager()?.guestAccountData

    override fun getUserType(): UserType? = gameUserManager()?.userType

    /**
     * A manager's own result, even a failed one, is returned as is. Only a missing manager becomes
     * NGP_PLATFORM_NOT_CREATED with no trial status and no data.
     */
    override suspend fun fetchLoginConfig(): LoginConfigResult =
        waitForGameUserManager()?.getLoginConfig()
            ?: LoginConfigResult(StatusConstants.NGP_PLATFORM_NOT_CREATED, null, null)

    override suspend fun fetchRegistrationConfig(): RegistrationConfigResult =
        waitForGameUserManager()?.getRegistrationConfig()
            ?: RegistrationConfigResult(StatusConstants.NGP_PLATFORM_NOT_CREATED, null, null)

    override suspend fun login(loginParams: LoginParams): StatusWithFlowState {
        val manager = waitForGameUserManager() ?: return notCreated()
        val result = manager.loginUser(loginParams)
        // The result is rewrapped and then kept, so a successful login that carries a flow state
        // becomes the last sign-up state.
        return StatusWithFlowState(result.status, result.flowState).also { keepFlowState(it) }
    }

    override suspend fun signupAccountConfirm(
        flowKey: String,
        ngpSignupConfirmInputFields: NGPSignupAccountConfirmInputFields,
    ): StatusWithFlowState =
        waitForGameUserManager()?.signupAccountConfirm(flowKey, ngpSignupConfirmInputFields)?.also { keepFlowState(it) }
            ?: notCreated()

    override suspend fun signupRegistrationSubmit(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields,
    ): AuthRepository.FetchRegistrationSubmitResult {
        // The status comes either from the manager or from notCreated. It is then paired with the
        // inputFields that were sent, which the caller gets back even when the platform was
        // missing.
        val result = waitForGameUserManager()?.signupRegistrationSubmit(flowKey, inputFields)?.also { keepFlowState(it) }
            ?: notCreated()
        return AuthRepository.FetchRegistrationSubmitResult(result.status, inputFields, result.flowState)
    }

    override suspend fun signupReturningAccountContinue(flowKey: String): StatusWithFlowState =
        waitForGameUserManager()?.signupReturningAccountContinue(flowKey)?.also { keepFlowState(it) } ?: notCreated()

    override suspend fun signupCreateGuestAccount(): StatusWithFlowState =
        waitForGameUserManager()?.signupCreateGuestAccount()?.also { keepFlowState(it) } ?: notCreated()

    override suspend fun signupGuest2RegisteredGuest(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields,
    ): AuthRepository.FetchRegistrationSubmitResult {
        val result = waitForGameUserManager()?.signupGuest2RegisteredGuest(flowKey, inputFields)?.also { keepFlowState(it) }
            ?: notCreated()
        return AuthRepository.FetchRegistrationSubmitResult(result.status, inputFields, result.flowState)
    }

    override suspend fun signupRegisteredGuest2Member(): StatusWithFlowState =
        waitForGameUserManager()?.signupRegisteredGuest2Member()?.also { keepFlowState(it) } ?: notCreated()

    override suspend fun logout() {
        // The status is only logged; a missing manager logs null and the call still returns
        // normally.
        val status = waitForGameUserManager()?.logoutUser()
        Log.d(TAG, "logout: $status")
    }

    override suspend fun logoutAndRefreshUser(): AuthRepository.LogoutResult {
        // Without a manager, logoutUser never runs and the result has no message.
        val manager = waitForGameUserManager()
            ?: return AuthRepository.LogoutResult(StatusConstants.NGP_PLATFORM_NOT_CREATED, null)
        val status = manager.logoutUser()
        // After a successful logout the user state is read again from the backend.
        if (status.isSuccess) manager.refreshStatus()
        // The message comes from the logout status, whether or not the logout succeeded.
        return AuthRepository.LogoutResult(status, status.getMessage())
    }

    /** A guest's data is still on the device while a member profile is now in use. */
    override fun shouldShowAccountTransfer(): Boolean =
        getGuestAccountData() != null && getUserType() == UserType.MEMBER

    /**
     * Read from the holder that keepFlowState writes. It is not held by this instance, so a new
     * repository sees the state that an earlier one kept.
     */
    override fun fetchLastSignupFlowState(): SignupFlowState? = SdkLastSignupFlowState.lastSignupFlowState

    override suspend fun refreshProfiles(): Status =
        waitForGameUserManager()?.refreshStatus() ?: StatusConstants.NGP_PLATFORM_NOT_CREATED

    override suspend fun getProfilesList(): ProfilesResult {
        val manager = waitForGameUserManager()
            ?: return ProfilesResult(StatusConstants.NGP_PLATFORM_NOT_CREATED, emptyList(), null)
        // The status is OK whenever the manager exists, even with no profiles; a null allProfiles
        // becomes an empty list.
        return ProfilesResult(StatusConstants.OK, manager.allProfiles?.toList().orEmpty(), manager.currentProfile)
    }

    override suspend fun selectProfile(profileGuid: String, pin: String): UserAgent.SelectProfileResult =
        waitForGameUserManager()?.selectProfile(profileGuid, pin)
            ?: UserAgent.SelectProfileResult(StatusConstants.NGP_PLATFORM_NOT_CREATED, null)

    /** The id this device install is known by (the device auth agent's device id). */
    override suspend fun getCurrentClientId(context: Context): String? =
        NetflixPlatformProvider.waitForAgent(DeviceAuthAgent::class.java)?.getDeviceId()

    override fun fetchGuestTransferType(): TransferType =
        findAgent(SdkConfigAgent::class.java)?.getTransferType() ?: TransferType.GUEST_TO_MEMBER

    override suspend fun claimGuestAccount(guestPlayerId: String, userChoseGuestForTransfer: Boolean): NetflixResult<String> {
        val userAgent = waitForUserAgent()
            ?: return NetflixResult.withError(ERROR_PLATFORM_NOT_INITIALIZED)
        return userAgent.claimGuestAccount(guestPlayerId, userChoseGuestForTransfer)
    }

    override fun isEndOfTrial(context: Context): Boolean =
        PreferenceUtils.getBooleanPref(context, PREF_END_OF_TRIAL, false)

    override fun endOfTrialAccepted(context: Context) {
        // The key is removed rather than set to false, so isEndOfTrial falls back to its default
        // of false.
        PreferenceUtils.removePref(context, PREF_END_OF_TRIAL)
    }

    /**
     * == true turns a missing agent into false.
     */
    override fun hasPlayedGame(): Boolean = findAgent(SdkConfigAgent::class.java)?.hasPlayedGame() == true

    override suspend fun isProfileReadyToUse(): Boolean = waitForUserAgent()?.isProfileReadyToUse() == true

    override suspend fun getLocalizedNetflixGamesLogo(): String? {
        val userAgent = waitForUserAgent() ?: return null
        // Reads through the user agent's GraphQL repository; the result is null when the user
        // agent never arrives.
        return MetricStringReader(userAgent.graphQLRepository).readMetric()
    }

    override suspend fun getAutoLoginToken(): String? {
        val userAgent = waitForUserAgent() ?: return null
        // Fetches with the WEBVIEW_MOBILE_GAME gate result and returns the response's token, which
        // may itself be null.
        return AutoLoginTokenFetcher(userAgent, ParentalGateResult.WEBVIEW_MOBILE_GAME).fetch().token
    }

    /** The last step's state is kept so a restarted auth screen resumes the sign-up flow. */
    private fun keepFlowState(result: StatusWithFlowState) {
        // A failed step, or one without a flow state, leaves the previously kept state in place,
        // so the resume point survives a later error.
        if (result.status.isSuccess && result.flowState != null) {
            SdkLastSignupFlowState.lastSignupFlowState = result.flowState
        }
    }

    /**
     * The one fallback shared by login and every sign-up call: not-created status and no flow
     * state.
     */
    private fun notCreated() = StatusWithFlowState(StatusConstants.NGP_PLATFORM_NOT_CREATED, null)
}
