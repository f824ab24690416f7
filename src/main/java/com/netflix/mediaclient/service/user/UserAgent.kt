package com.netflix.mediaclient.service.user

import com.netflix.games.NetflixResult
import com.netflix.games.player.access.CheckAccessResult
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest

interface UserAgent : Agent {
    companion object {
        // the agent name
        const val NAME = "UserAgent"

        /**
         * Placeholder profile ID that the signup workflows write into the MSL credential registry
         * when the registry's user type is not GUEST.
         */
        const val TEMP_PROFILE_ID = "TEMP_PROFILE_ID"
    }

    /**
     * The state of the user's account.
     */
    enum class UserState {
        NotSignedIn,
        SignedIn,
        SignedInForceSelectProfile,
        SignedInAwaitTos,
        SignedInAwaitFinishSignup
    }

    /**
     * Each reason carries a string equal to its constant name, and reasonName returns that string.
     * Renaming a constant leaves the string unchanged unless the argument is edited too.
     */
    enum class LogoutReason(private val value: String) {
        UserInitiated("UserInitiated"),
        NgpAccessDeniedLogout("NgpAccessDeniedLogout"),
        NgpAccessDeniedLogoutSuggested("NgpAccessDeniedLogoutSuggested"),
        MSL("MSL"),
        SharedLogout("SharedLogout")
        ;

        val reasonName: String get() = value
    }

    /**
     * Starts the SSO flow.
     */
    suspend fun startSsoFlow(): CheckAccessResult

    /**
     * Checks whether a shared logout applies to the given account.
     */
    suspend fun performSharedLogoutCheck(accountGuid: String): Boolean

    /**
     * Starts the sign up flow with a guest account.
     */
    fun signupCreateGuestAccount(callback: NgpSignupStepCallback)

    /**
     * Stores the auth code of the guest account.
     */
    fun storeGuestAuthCode(guestAuthCode: String)

    /**
     * Returns the current account GUID (gamer GUID) in use
     */
    fun getAccountGuid(): String
    /**
     * Nullable. The UserType companion checks all return false for null, so an unset type is
     * treated as none of GUEST, REGISTERED_GUEST or MEMBER.
     */
    fun getUserType(): UserType?

    fun getUserState(): UserState

    fun getCurrentProfile(): UserProfile?

    fun getCurrentProfileGuid(): String?

    fun getGuestAccountData(): GuestAccountData?

    fun requestMslLogout()

    suspend fun logoutUser(): Status

    suspend fun requestNgpAccessLogout(reason: LogoutReason): Status

    suspend fun requestSharedLogout(): Status

    /**
     * Log in the user with the given credentials (asynchronously)
     *
     * @param loginParams Parameters for the back end login to proceed, according to what's required for the given user account.
     */
    suspend fun loginUser(loginParams: LoginParams): LoginResult

    fun getCurrentPlayerId(): String?

    fun getAllProfiles(): Array<UserProfile>?

    fun isUserLoggedIn(): Boolean

    fun isCurrentProfileActivated(): Boolean

    fun isNonMember(): Boolean

    /**
     * Return true if profile is ready to use.
     */
    fun isProfileReadyToUse(): Boolean

    /**
     * Selects a profile for the current user that is signed-in.
     *
     * @param profileId      The id of the profile to select.
     * @return Result of the select profile to indicate the current status
     */
    suspend fun selectProfile(profileId: String?, pin: String?): SelectProfileResult

    /**
     * Defaults to a non-cold-start refresh. The result's accountData may be null, so read
     * statusCode before using it.
     */
    suspend fun refreshProfiles(isColdStart: Boolean = false): RefreshAccountResult
    fun shouldShowProfileGateOrMenu(): Boolean

    /**
     * Return current UI language.
     */
    fun getCurrentAppLanguage(): String

    /**
     * Set current preferred UI language.
     */
    fun setPreferredLanguage(preferredLanguage: String)
    fun onGamerAccessTokenRenewed(renewedGamerAccessToken: String?)
    /**
     * Returns null when no registry is found for the given profile. The overload with no argument
     * always returns a registry.
     */
    fun getMSLUserCredentialRegistry(profileId: String?): MSLUserCredentialRegistry?
    fun getMSLUserCredentialRegistry(): UserIdStore
    fun addListener(listener: UserStatusListener)
    fun removeListener(listener: UserStatusListener)

    fun getNgpLoginConfiguration(gameId: String?, callback: NgpLoginConfigCallback)
    fun getNgpRegistrationConfiguration(callback: NgpRegistrationConfigCallback)
    fun getNgpAccountUpgradeConfiguration(callback: NgpAccountUpgradeConfigCallback)

    /* =================Signup workflow=====================*/

    interface NgpSignupStepCallback {
        // The flow state is nullable on both success and failure, so callbacks must not assume a
        // next step is present.
        fun onSuccess(signupFlowState: SignupFlowState?)

        /**
         * Failed to signup
         * @param status the status that can be used for error return.
         */
        fun onFailure(status: Status, signupFlowState: SignupFlowState?)
    }

    /**
     * The signup steps report only through the callback. None of these calls returns a result
     * directly.
     */
    fun signupRegisteredGuest2Member(callback: NgpSignupStepCallback)

    fun signupAccountConfirm(
        flowKey: String,
        ngpSignupConfirmInputFields: NGPSignupAccountConfirmInputFields,
        callback: NgpSignupStepCallback
    )

    fun signupReturningAccountContinue(
        flowKey: String,
        callback: NgpSignupStepCallback
    )

    /**
     * Construct a SignupRegistrationSubmitWorkflow and call this function with signupNgpRegistrationConfigurationFlowKey
     * @param flowKey is signupNgpRegistrationConfigurationFlowKey
     * @param inputFields is user input fields prepared in registration UI
     */
    fun signupRegistrationSubmit(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields,
        callback: NgpSignupStepCallback
    )

    fun signupGuest2RegisteredGuest(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields,
        callback: NgpSignupStepCallback
    )

    fun signupNavigateBack(
        flowKey: String,
        locale: String,
        callback: NgpSignupStepCallback
    )

    /**
     * userChoseGuestForTransfer is passed through together with the guest player ID being claimed.
     */
    suspend fun claimGuestAccount(guestPlayerId: String, userChoseGuestForTransfer: Boolean): NetflixResult<String>

    suspend fun setHandle(handle: String): SetHandleRequest.Result
    suspend fun acknowledgeModerationWarningForCurrentProfile(enforcementId: String): NetflixResult<String>

    /**
     * Returns a Boolean instead of throwing, so callers must check it to tell whether the deletion
     * happened.
     */
    fun oneTimeDeleteUserData(): Boolean

    /**
     * profileId, profileName and flowState are nullable. A login can carry a status without a
     * selected profile.
     */
    data class LoginResult(
        val status: Status,
        val profileId: String?,
        val profileName: String?,
        val flowState: SignupFlowState?
    )

    /**
     * Result of selecting a profile.
     */
    data class SelectProfileResult(
        val status: Status,
        val profile: UserProfile?,
        val localizedMessage: String? = null
    )

    data class RefreshAccountResult(val statusCode: StatusCode, val accountData: AccountData?)

    interface NgpAccountUpgradeConfigCallback {
        fun onAccountUpgradeConfigSuccess(accountUpgradeConfig: NgpAccountUpgradeMutation.Data)

        /**
         * Failed to perform account upgrade
         * @param status the status that can be used for error return.
         */
        fun onAccountUpgradeConfigFail(status: Status)
    }

    interface NgpLoginConfigCallback {
        fun onLoginConfigSuccess(response: NgpLoginConfigurationQuery.Data)

        /**
         * Failed to login
         * @param res the status that can be used for error return.
         */
        fun onLoginConfigFail(res: Status)
    }

    interface NgpRegistrationConfigCallback {
        fun onRegistrationConfigSuccess(registrationConfig: NgpRegistrationConfigurationMutation.Data)

        /**
         * Failed to download signup flow metadata
         * @param status the status that can be used for error return.
         */
        fun onRegistrationConfigFail(status: Status)
    }
}
