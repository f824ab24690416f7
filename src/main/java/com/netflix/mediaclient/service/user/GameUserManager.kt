package com.netflix.mediaclient.service.user

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.AccountUpgradeConfigResult
import com.netflix.mediaclient.ui.api.LoginConfigResult
import com.netflix.mediaclient.ui.api.RegistrationConfigResult
import com.netflix.mediaclient.ui.api.StatusWithFlowState
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

/**
 * The network-backed calls suspend and must run from a coroutine. Login, logout and
 * setActiveProfile may return null, so callers must handle a missing result.
 */
interface GameUserManager : Agent {
    /**
     * @return the active profile, null if there is none
     */
    val activeProfile: UserProfile?

    /**
     * @return the user type of the current user
     */
    val userType: UserType

    /**
     * Attempts to log the user in.
     *
     * @param loginParams the [LoginParams]
     */
    suspend fun login(loginParams: LoginParams): UserAgent.LoginResult?

    /**
     * Attempts to log the user out.
     */
    suspend fun logout(): Status?

    /**
     * Attempts to set the active profile.
     *
     * @param id         the id of the profile
     */
    suspend fun setActiveProfile(id: String?, name: String?): UserAgent.SetResult?

    /**
     * Gets an array of the known profiles of the user.
     *
     * @return UserProfile[]
     */
    val profiles: Array<UserProfile?>?

    /**
     * Interface used to receive an update user message.
     */
    interface UserListener {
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
     * Methods in this class do not return anything and not having to override
     * methods that are not used.
     */
    abstract class UserListenerAdapter : UserListener {
        override fun onLoginComplete(status: Status, profileId: String?, name: String?, flowState: SignupFlowState?) {
        }

        /**
         * This and onRefreshProfilesComplete are not declared in UserListener. They are reachable
         * only on listeners typed as this adapter, while addListener accepts the plain interface.
         */
        open fun onLoginConfigResponse(status: Status, response: NgpLoginConfigurationQuery.Data?) {
        }

        override fun onLogoutComplete(status: Status, message: String?) {
        }

        override fun onProfileChangeComplete(status: Status, userId: String?, name: String?, localizedMessage: String?) {
        }

        /**
         * Called when the user's list of profiles has been refreshed.
         *
         * @param status The status.
         */
        open fun onRefreshProfilesComplete(status: Status) {
        }
    }

    /**
     * Adds a UserListener to the collection of listeners of the UserManager.
     *
     * @param listener the listener to be added
     */
    fun addListener(listener: UserListener?)

    /**
     * Removes a UserListener from the collection of listeners of the UserManager.
     *
     * @param listener the listener to be removed
     */
    fun removeListener(listener: UserListener?)

    //NGP Methods
    suspend fun getLoginConfig(): LoginConfigResult?

    suspend fun getRegistrationConfig(): RegistrationConfigResult?
    suspend fun getAccountUpgradeConfig(): AccountUpgradeConfigResult?

    suspend fun requestToken(action: String?, useHeyNetflix: Boolean): NetflixResult<String?>

    /**
     * Both flow-state getters may return null, whereas confirmAccount, register, signUpGuest and
     * submitCode always return a StatusWithFlowState.
     */
    suspend fun getFlowState(): StatusWithFlowState?

    suspend fun refreshFlowState(): StatusWithFlowState?

    suspend fun confirmAccount(action: String?, fields: NGPSignupAccountConfirmInputFields?): StatusWithFlowState

    /**
     * register and signUpGuest take the same key and field types, so only the method chosen tells
     * the two paths apart.
     */
    suspend fun register(key: String?, fields: NGPSignupRegistrationInputFields?): StatusWithFlowState
    suspend fun signUpGuest(key: String?, fields: NGPSignupRegistrationInputFields?): StatusWithFlowState

    /**
     * The code is nullable here, so an absent code reaches the implementation rather than failing
     * at the call site.
     */
    suspend fun submitCode(code: String?): StatusWithFlowState
    /**
     * clearSession returns a nullable Status, unlike the flow calls above it, so a null must be
     * handled.
     */
    suspend fun clearSession(): Status?

    val guestAccount: GuestAccountData
}
