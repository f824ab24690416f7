/*
 * Adapts UserAgent's callback-based and suspending user operations to the GameUserManager
 * interface. Each signup step and each config request suspends on suspendCancellableCoroutine
 * until userAgent invokes its callback. The coroutine then resumes with a value that pairs a
 * status with the step's data or flow state. Every suspending method catches only
 * TimeoutCancellationException, which withTimeout throws around the call, and turns it into a
 * timeout result instead of rethrowing it. Listener registration keeps a map from caller callbacks
 * to wrapper listeners, so that each addListener has a matching removeListener on userAgent.
 * Config results also carry the game trial status, which is read from sdkConfigAgent when the
 * result is built.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.AccountUpgradeConfigResult
import com.netflix.mediaclient.ui.api.LoginConfigResult
import com.netflix.mediaclient.ui.api.RegistrationConfigResult
import com.netflix.mediaclient.ui.api.StatusWithFlowState
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * userAgent performs all user, signup and login work; sdkConfigAgent supplies the current game
 * info and the trial status that go into config results.
 */
class GameUserManagerImpl(
    netflixContext: PlatformClientContext,
    eventList: List<String>,
    logger: ClLogger,
    private val userAgent: UserAgent,
    private val sdkConfigAgent: SdkConfigAgent
) :  ServiceAgent(netflixContext, eventList, logger), GameUserManager {
    override val agentName: String="GameUserManager"

    /**
     * Nothing needs setting up here, so init reports OK at once.
     */
    override fun doInit() {
        this.initCompleted(StatusConstants.OK)
    }

    /**
     * This value and the three below are read live from userAgent on each access, not cached, so
     * they always match userAgent's current state.
     */
    override val currentProfile: UserProfile?
        get() {
            return userAgent.getCurrentProfile()
        }

    override val userType: UserType?
        get() = userAgent.getUserType()

    override val guestAccountData: GuestAccountData?
        get() = userAgent.getGuestAccountData()

    override val allProfiles: Array<UserProfile>?
        get() = userAgent.getAllProfiles()

    /**
     * Entries are keyed by the callback's equals/hashCode, so an equal callback replaces or
     * removes the same wrapper.
     */
    private val listeners = HashMap<GameUserManager.UserStateCallback, UserStatusListener>()

    /**
     * Suspends until userAgent reports the step through SignupStepResultCallback; the result holds
     * the status and the new signup flow state, which may be null.
     */
    override suspend fun signupCreateGuestAccount(): StatusWithFlowState {
        try {
            return suspendCancellableCoroutine { continuation ->
                userAgent.signupCreateGuestAccount(  SignupStepResultCallback(continuation))
            }
        } catch (e: TimeoutCancellationException) {
            return StatusWithFlowState(StatusConstants.INIT_SERVICE_TIMEOUT, null)
        }
    }

    /**
     * profileRef and registrationInput are passed to userAgent unchanged; profileRef is logged as
     * the flow key.
     */
    override suspend fun signupGuest2RegisteredGuest(
        profileRef: String,
        registrationInput: NGPSignupRegistrationInputFields
    ): StatusWithFlowState {
        Log.d("nf_agent", "signupGuest2RegisteredGuest flowkey ${profileRef}")
        try {
            return suspendCancellableCoroutine { continuation ->
                userAgent.signupGuest2RegisteredGuest(
                    profileRef,
                    registrationInput,
                    SignupStepResultCallback(continuation)
                )
            }
        } catch (e: TimeoutCancellationException) {
            return StatusWithFlowState(StatusConstants.INIT_SERVICE_TIMEOUT, null)
        }
    }

    /**
     * Follows the same bridge-and-timeout pattern as signupGuest2RegisteredGuest, but calls
     * userAgent's registration submit step.
     */
    override suspend fun signupRegistrationSubmit(
        profileRef: String,
        registrationInput: NGPSignupRegistrationInputFields
    ): StatusWithFlowState {
        Log.d("nf_agent", "signupRegistrationSubmit flowkey ${profileRef}")
        try {
            return suspendCancellableCoroutine { continuation ->
                userAgent.signupRegistrationSubmit(
                    profileRef,
                    registrationInput,
                    SignupStepResultCallback(continuation)
                )
            }
        } catch (e: TimeoutCancellationException) {
            return StatusWithFlowState(StatusConstants.INIT_SERVICE_TIMEOUT, null)
        }
    }

    /**
     * Confirm step: same pattern, with account-confirm input in place of registration input.
     */
    override suspend fun signupAccountConfirm(
        profileRef: String,
        accountConfirmInput: NGPSignupAccountConfirmInputFields
    ): StatusWithFlowState { try {
        return suspendCancellableCoroutine { continuation ->
            userAgent.signupAccountConfirm(
                profileRef,
                accountConfirmInput,
                SignupStepResultCallback(continuation)
            )
        }
    } catch (e: TimeoutCancellationException) {
        return StatusWithFlowState(StatusConstants.INIT_SERVICE_TIMEOUT, null)
    }
    }

    /**
     * Unlike the other steps, this one sends no flow key or input; userAgent receives only the
     * callback.
     */
    override suspend fun signupRegisteredGuest2Member(): StatusWithFlowState {
        try {
            return suspendCancellableCoroutine { continuation ->
                userAgent.signupRegisteredGuest2Member(
                    SignupStepResultCallback(continuation)
                )
            }
        } catch (e: TimeoutCancellationException) {
            return StatusWithFlowState(StatusConstants.INIT_SERVICE_TIMEOUT, null)
        }
    }

    override suspend fun signupReturningAccountContinue(profileRef: String): StatusWithFlowState {
        try {
            return suspendCancellableCoroutine { continuation ->
                userAgent.signupReturningAccountContinue(
                    profileRef,
                    SignupStepResultCallback(continuation)
                )
            }
        } catch (e: TimeoutCancellationException) {
            return StatusWithFlowState(StatusConstants.INIT_SERVICE_TIMEOUT, null)
        }
    }

    /**
     * userAgent.loginUser already suspends, so no continuation bridge is needed; a timeout gives a
     * LoginResult with INIT_SERVICE_TIMEOUT and all three other fields null.
     */
    override suspend fun loginUser(loginParams: LoginParams): UserAgent.LoginResult {
        try {
            return userAgent.loginUser(loginParams)
        } catch (e: TimeoutCancellationException) {
            return UserAgent.LoginResult(StatusConstants.INIT_SERVICE_TIMEOUT, null, null, null)
        }
    }

    /**
     * A timeout during logout is returned as a status, not thrown.
     */
    override suspend fun logoutUser(): Status {
        try {
            return userAgent.logoutUser()
        } catch (e: TimeoutCancellationException) {
            return StatusConstants.INIT_SERVICE_TIMEOUT
        }
    }

    override suspend fun refreshStatus(): Status {
        try {
            // Only the status code of refreshProfiles is kept, rewrapped as a new NetflixStatus.
            return NetflixStatus(
                userAgent.refreshProfiles().statusCode
            )
        } catch (e: TimeoutCancellationException) {
            return StatusConstants.INIT_SERVICE_TIMEOUT
        }
    }

    /**
     * The wrapper turns userAgent's events into caller callbacks: login and manual profile changes
     * report OK with the current profile guid and name, and logout reports OK with the reason's
     * enum name.
     */
    override fun addListener(callback: GameUserManager.UserStateCallback) {
        val statusWrapper = object : SimpleUserStatusListener() {
            override fun onLogin() {
                // The profile is looked up when the event fires; if there is none, a null name is
                // passed while the guid still comes from userAgent.
                val profile = userAgent.getCurrentProfile()
                callback.onLoginComplete(
                    StatusConstants.OK ,
                    userAgent.getCurrentProfileGuid(),
                    profile?.profileName,
                    null
                )
            }

            override fun onLogout(reason: UserAgent.LogoutReason) {
                callback.onLogoutComplete(
                    StatusConstants.OK,
                    reason.name
                )
            }

            override fun onProfileChange(manualSelect: Boolean) {
                // Profile changes that were not selected manually are dropped and never reach the
                // caller.
                if (manualSelect) {
                    val profile = userAgent.getCurrentProfile()
                    callback.onProfileChangeComplete(
                        StatusConstants.OK,
                        userAgent.getCurrentProfileGuid(),
                        profile?.profileName,
                        null
                    )
                }
            }

        }
        // The map is keyed by the caller's callback so removeListener can find the wrapper
        // registered with userAgent. Adding the same callback again replaces and unregisters the stored wrapper.
        listeners.put(callback, statusWrapper)?.let { userAgent.removeListener(it) }
        // This runs after any earlier wrapper has been removed, so one callback has only one live
        // wrapper on userAgent.
        userAgent.addListener(statusWrapper)
    }

    /**
     * A callback that was never added, or was already removed, is ignored.
     */
    override fun removeListener(callback: GameUserManager.UserStateCallback) {
        val removeStatusWrapper = listeners.remove(callback)
        if (removeStatusWrapper != null) {
            userAgent.removeListener(removeStatusWrapper)
        }
    }

    /**
     * A null pin is passed through as is; a timeout gives a result with INIT_SERVICE_TIMEOUT and
     * null for both other fields.
     */
    override suspend fun selectProfile(profileId: String, pin: String?): UserAgent.SelectProfileResult {
        try {
            return userAgent.selectProfile(profileId, pin)
        } catch (e: TimeoutCancellationException) {
            return UserAgent.SelectProfileResult(
                StatusConstants.INIT_SERVICE_TIMEOUT,
                null,
                null
            )
        }

    }

    override suspend fun claimGuestAccount(
        email: String,
        promotionEmail: Boolean
    ): NetflixResult<String> {
        return try {
            userAgent.claimGuestAccount(email, promotionEmail)
        } catch (e: TimeoutCancellationException) {
            // Unlike the other methods, a timeout here becomes an error result with code -1 and a
            // message rather than INIT_SERVICE_TIMEOUT.
            NetflixResult.withError(-1, "claimGuestAccount Timeout occurred")
        }
    }

    override suspend fun getLoginConfig(): LoginConfigResult {
        // The login config is the current game's; without game info null is passed as its id.
        val profileFlowId = sdkConfigAgent.fetchGameInfo()?.gameId
        return try {
            // The game id is sent as text: for example, an id of 42 goes to userAgent as "42", and
            // null stays null.
            suspendCancellableCoroutine { continuation ->
                userAgent.getNgpLoginConfiguration(
                    profileFlowId?.toString(),
                    object : UserAgent.NgpLoginConfigCallback {
                        // Each branch resumes the continuation exactly once, with the trial status
                        // as it stands when the callback fires.
                        override fun onLoginConfigSuccess(data: NgpLoginConfigurationQuery.Data) {
                            continuation.resume(
                                LoginConfigResult(
                                    StatusConstants.OK,
                                    gameTrialStatus(),
                                    data
                                )
                            )
                        }

                        // On failure, the callback's status is passed through unchanged and the
                        // data is null.
                        override fun onLoginConfigFail(s: Status) {
                            continuation.resume(
                                LoginConfigResult(
                                    s,
                                    gameTrialStatus(),
                                    null
                                )
                            )
                        }
                    }
                )
            }
        } catch (e: TimeoutCancellationException) {
            // The timeout result still carries a trial status, read after the timeout has
            // happened.
            LoginConfigResult(StatusConstants.INIT_SERVICE_TIMEOUT, gameTrialStatus(), null)
        }
    }

    /**
     * Unlike the login config, this request carries no game id; only the callback is passed.
     */
    override suspend fun getRegistrationConfig(): RegistrationConfigResult {
        return try {
            suspendCancellableCoroutine { continuation ->
                userAgent.getNgpRegistrationConfiguration(
                    object : UserAgent.NgpRegistrationConfigCallback {
                        override fun onRegistrationConfigSuccess(data: NgpRegistrationConfigurationMutation.Data) {
                            continuation.resume(
                                RegistrationConfigResult(
                                    StatusConstants.OK, gameTrialStatus(),
                                    data
                                )
                            )
                        }

                        override fun onRegistrationConfigFail(s: Status) {
                            continuation.resume(
                                RegistrationConfigResult(
                                    s, gameTrialStatus(), null
                                )
                            )
                        }
                    }
                )
            }
        } catch (e: TimeoutCancellationException) {
            RegistrationConfigResult(StatusConstants.INIT_SERVICE_TIMEOUT, gameTrialStatus(), null)
        }
    }


    /**
     * Called each time a result is built, so every config result reflects sdkConfigAgent's trial
     * status at that moment.
     */
    fun gameTrialStatus(): NGP_GameTrialStatus {
        return sdkConfigAgent.getGameTrialStatus()
    }

    /**
     * Same bridge as getRegistrationConfig: success carries the upgrade data with OK, and failure
     * carries the callback's status with null data.
     */
    override suspend fun getAccountUpgradeConfig(): AccountUpgradeConfigResult {
        return try {
            suspendCancellableCoroutine { continuation ->
                userAgent.getNgpAccountUpgradeConfiguration(
                    object : UserAgent.NgpAccountUpgradeConfigCallback {
                        override fun onAccountUpgradeConfigSuccess(data: NgpAccountUpgradeMutation.Data) {
                            continuation.resume(
                                AccountUpgradeConfigResult(
                                    StatusConstants.OK,
                                    gameTrialStatus(),
                                    data
                                )
                            )
                        }


                        override fun onAccountUpgradeConfigFail(s: Status) {
                            continuation.resume(
                                AccountUpgradeConfigResult(
                                    s,
                                    gameTrialStatus(),
                                    null
                                )
                            )
                        }
                    }
                )
            }
        } catch (e: TimeoutCancellationException) {
            AccountUpgradeConfigResult(StatusConstants.INIT_SERVICE_TIMEOUT, gameTrialStatus(), null)
        }
    }
}
