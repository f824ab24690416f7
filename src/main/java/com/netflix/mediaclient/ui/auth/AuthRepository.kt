package com.netflix.mediaclient.ui.auth

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.GuestAccountData
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.api.LoginConfigResult
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.mediaclient.ui.api.RegistrationConfigResult
import com.netflix.mediaclient.ui.api.StatusWithFlowState
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferType
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import kotlinx.coroutines.flow.Flow

/**
 * What the sign-in, sign-up, account transfer and menu screens ask of the signed-in user: login,
 * the sign-up steps, profiles, guest transfer and the end-of-trial state. [SdkAuthRepository] is
 * the one backed by the platform's agents; [SdkAuthFakeRepository] answers with fixed results.
 */
interface AuthRepository {
    /**
     * The status of a registration submit, the input it was sent with and the flow's next state.
     */
    data class FetchRegistrationSubmitResult(
        val status: Status,
        val inputFields: NGPSignupRegistrationInputFields,
        val flowState: SignupFlowState?,
    )

    /**
     * How a logout ended: its status and the message that came with it.
     */
    data class LogoutResult(val status: Status, val statusMsg: String?)

    /** True after each login, false after each successful logout. */
    fun loggedInsStatusFlow(): Flow<Boolean>
    fun getGuestAccountData(): GuestAccountData?
    fun getUserType(): UserType?
    suspend fun fetchLoginConfig(): LoginConfigResult
    suspend fun fetchRegistrationConfig(): RegistrationConfigResult
    suspend fun login(loginParams: LoginParams): StatusWithFlowState
    suspend fun signupAccountConfirm(flowKey: String, ngpSignupConfirmInputFields: NGPSignupAccountConfirmInputFields): StatusWithFlowState
    suspend fun signupRegistrationSubmit(flowKey: String, inputFields: NGPSignupRegistrationInputFields): FetchRegistrationSubmitResult
    suspend fun signupReturningAccountContinue(flowKey: String): StatusWithFlowState
    suspend fun signupCreateGuestAccount(): StatusWithFlowState
    suspend fun signupGuest2RegisteredGuest(flowKey: String, inputFields: NGPSignupRegistrationInputFields): FetchRegistrationSubmitResult
    suspend fun signupRegisteredGuest2Member(): StatusWithFlowState
    suspend fun logout()

    /** Logs out and tells how it went (the menu's sign-out). */
    suspend fun logoutAndRefreshUser(): LogoutResult
    fun shouldShowAccountTransfer(): Boolean

    /** The sign-up flow state kept from the last step, null when none is pending. */
    fun fetchLastSignupFlowState(): SignupFlowState?
    suspend fun refreshProfiles(): Status
    suspend fun getProfilesList(): ProfilesResult
    suspend fun selectProfile(profileGuid: String, pin: String): UserAgent.SelectProfileResult
    suspend fun getCurrentClientId(context: Context): String?
    fun fetchGuestTransferType(): TransferType
    suspend fun claimGuestAccount(guestPlayerId: String, userChoseGuestForTransfer: Boolean): NetflixResult<String>

    /** True once the user's trial has ended and the end-of-trial screen was not yet accepted. */
    fun isEndOfTrial(context: Context): Boolean
    fun endOfTrialAccepted(context: Context)
    fun hasPlayedGame(): Boolean
    suspend fun isProfileReadyToUse(): Boolean
    suspend fun getLocalizedNetflixGamesLogo(): String?

    /** A token that signs the user in to the web pages the SDK opens; null when none came back. */
    suspend fun getAutoLoginToken(): String?
}
