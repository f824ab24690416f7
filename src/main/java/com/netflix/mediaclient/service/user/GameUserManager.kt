package com.netflix.mediaclient.service.user

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.AccountUpgradeConfigResult
import com.netflix.mediaclient.ui.api.LoginConfigResult
import com.netflix.mediaclient.ui.api.RegistrationConfigResult
import com.netflix.mediaclient.ui.api.StatusWithFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

/**
 * The user agent's calls for the SDK's screens, as suspend functions: each waits for the user
 * agent's result and turns a timeout into a TIMEOUT status instead of throwing. The network-backed
 * calls must run from a coroutine.
 */
interface GameUserManager : Agent {
    /**
     * @return the active profile, null if there is none
     */
    val currentProfile: UserProfile?

    /**
     * @return the user type of the current user
     */
    val userType: UserType?

    val guestAccountData: GuestAccountData?

    /**
     * Gets an array of the known profiles of the user.
     */
    val allProfiles: Array<UserProfile>?

    /**
     * Attempts to log the user in.
     *
     * @param loginParams the [LoginParams]
     */
    suspend fun loginUser(loginParams: LoginParams): UserAgent.LoginResult

    /**
     * Attempts to log the user out.
     */
    suspend fun logoutUser(): Status

    /**
     * Refreshes the user's profiles from the backend.
     */
    suspend fun refreshStatus(): Status

    /**
     * Attempts to make the profile the active one.
     *
     * @param profileId the id of the profile
     */
    suspend fun selectProfile(profileId: String, pin: String?): UserAgent.SelectProfileResult

    suspend fun claimGuestAccount(email: String, promotionEmail: Boolean): NetflixResult<String>

    // Sign-up steps: each returns the status and the next step of the flow.
    suspend fun signupCreateGuestAccount(): StatusWithFlowState
    suspend fun signupGuest2RegisteredGuest(
        profileRef: String,
        registrationInput: NGPSignupRegistrationInputFields
    ): StatusWithFlowState
    suspend fun signupRegistrationSubmit(
        profileRef: String,
        registrationInput: NGPSignupRegistrationInputFields
    ): StatusWithFlowState
    suspend fun signupAccountConfirm(
        profileRef: String,
        accountConfirmInput: NGPSignupAccountConfirmInputFields
    ): StatusWithFlowState
    suspend fun signupRegisteredGuest2Member(): StatusWithFlowState
    suspend fun signupReturningAccountContinue(profileRef: String): StatusWithFlowState

    //NGP Methods
    suspend fun getLoginConfig(): LoginConfigResult
    suspend fun getRegistrationConfig(): RegistrationConfigResult
    suspend fun getAccountUpgradeConfig(): AccountUpgradeConfigResult

    /**
     * Interface used to receive an update user message.
     */
    interface UserStateCallback {
        /**
         * Called when user logs in
         *
         * @param status    The status.
         * @param profileId The id of the profile.
         * @param name      The profile name used to log in.
         * @param flowState The signup flow state.
         */
        fun onLoginComplete(status: Status, profileId: String?, name: String?, flowState: SignupFlowState?)

        /**
         * Called when user logs out
         *
         * @param status  The status.
         * @param message A message to display.
         */
        fun onLogoutComplete(status: Status, message: String?)

        /**
         * Called when profile is changed
         *
         * @param status       The status.
         * @param userId       The user id.
         * @param name         The title of the new profile.
         * @param localizedMessage A localized message to display.
         */
        fun onProfileChangeComplete(status: Status, userId: String?, name: String?, localizedMessage: String?)
    }

    /**
     * Adds a callback told of logins, logouts and manual profile changes.
     *
     * @param callback the callback to be added
     */
    fun addListener(callback: UserStateCallback)

    /**
     * Removes a callback added with [addListener].
     *
     * @param callback the callback to be removed
     */
    fun removeListener(callback: UserStateCallback)
}
