/*
 * Implements AuthRepository with canned answers so that auth screens can run without a backend or
 * a signed-in account. Most result-bearing calls report StatusConstants.OK with null or empty
 * payloads, and the plain queries return fixed booleans. The class holds no state, so its methods
 * can be called in any order and as often as needed, always giving the same answers. Arguments are
 * ignored, except for the registration input fields, which are echoed back.
 */
package com.netflix.mediaclient.ui.auth

import android.content.Context

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.android.app.StatusConstants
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
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A fake [AuthRepository] for SDK auth that returns fixed results.
 */
class SdkAuthFakeRepository: AuthRepository {
    /**
     * The flow emits a single true and then completes, so a collector sees the user as logged in
     * once and never receives a later change.
     */
    override fun loggedInsStatusFlow(): Flow<Boolean> = flow {
        emit(true)
    }

    /**
     * Null here and in getUserType means no guest account data and no user type are known.
     */
    override fun getGuestAccountData(): GuestAccountData? = null

    override fun getUserType(): UserType? = null

    override suspend fun fetchLoginConfig(): LoginConfigResult {
        // The configuration data carries only nulls and an empty list, and the trial status is
        // NONE.
        return LoginConfigResult(StatusConstants.OK, NGP_GameTrialStatus.NONE, NgpLoginConfigurationQuery.Data(null, null, null, emptyList()))
    }

    override suspend fun fetchRegistrationConfig(): RegistrationConfigResult {
        return RegistrationConfigResult(StatusConstants.OK, NGP_GameTrialStatus.NONE, NgpRegistrationConfigurationMutation.Data(null))
    }

    /**
     * Succeeds for any loginParams and attaches no signup flow state, as do the other
     * StatusWithFlowState calls below.
     */
    override suspend fun login(loginParams: LoginParams): StatusWithFlowState {
        return StatusWithFlowState(StatusConstants.OK, null)
    }

    override suspend fun signupAccountConfirm(flowKey: String, ngpSignupConfirmInputFields: NGPSignupAccountConfirmInputFields): StatusWithFlowState {
        return StatusWithFlowState(StatusConstants.OK, null)
    }

    override suspend fun signupRegistrationSubmit(flowKey: String, inputFields: NGPSignupRegistrationInputFields): AuthRepository.FetchRegistrationSubmitResult {
        // The result echoes the caller's own inputFields back unchanged, so a caller that reads
        // them back gets exactly what it sent.
        return AuthRepository.FetchRegistrationSubmitResult(StatusConstants.OK, inputFields, null)
    }

    override suspend fun signupReturningAccountContinue(flowKey: String): StatusWithFlowState {
        return StatusWithFlowState(StatusConstants.OK, null)
    }

    override suspend fun signupCreateGuestAccount(): StatusWithFlowState {
        return StatusWithFlowState(StatusConstants.OK, null)
    }

    override suspend fun signupGuest2RegisteredGuest(flowKey: String, inputFields: NGPSignupRegistrationInputFields): AuthRepository.FetchRegistrationSubmitResult {
        return AuthRepository.FetchRegistrationSubmitResult(StatusConstants.OK, inputFields, null)
    }

    override suspend fun signupRegisteredGuest2Member(): StatusWithFlowState {
        return StatusWithFlowState(StatusConstants.OK, null)
    }

    /**
     * No-op, since there is no session state to clear.
     */
    override suspend fun logout() {
    }

    override suspend fun logoutAndRefreshUser(): AuthRepository.LogoutResult = AuthRepository.LogoutResult(StatusConstants.OK, null)

    /**
     * Always false, whatever the account.
     */
    override fun shouldShowAccountTransfer(): Boolean = false

    override fun fetchLastSignupFlowState(): SignupFlowState? {
        return null
    }

    override suspend fun refreshProfiles(): Status {
        return StatusConstants.OK
    }

    override suspend fun getProfilesList(): ProfilesResult {
        // An empty profile list with OK, so a caller sees a successful fetch that found no
        // profiles.
        return ProfilesResult(StatusConstants.OK, emptyList(), null)
    }

    /**
     * profileGuid and pin are not checked, so any pair of values is accepted.
     */
    override suspend fun selectProfile(profileGuid: String, pin: String): UserAgent.SelectProfileResult {
        return UserAgent.SelectProfileResult(StatusConstants.OK, null)
    }

    override suspend fun getCurrentClientId(context: Context): String? {
        return null
    }

    /**
     * Fixed to GUEST_TO_MEMBER regardless of the account.
     */
    override fun fetchGuestTransferType(): TransferType {
        return TransferType.GUEST_TO_MEMBER
    }

    override suspend fun claimGuestAccount(
        guestPlayerId: String,
        userChoseGuestForTransfer: Boolean
        ): NetflixResult<String> {
        // Returns the same fixed string whatever guestPlayerId and userChoseGuestForTransfer are.
        return NetflixResult("some string", null)
    }

    /**
     * Always false, and endOfTrialAccepted stores nothing, so the end-of-trial state never
     * changes.
     */
    override fun isEndOfTrial(context: Context): Boolean {
        return false
    }

    override fun endOfTrialAccepted(context: Context) {
    }

    override fun hasPlayedGame(): Boolean {
        return true
    }

    /**
     * Always true, so no profile setup step is reported as pending.
     */
    override suspend fun isProfileReadyToUse(): Boolean {
        return true
    }

    override suspend fun getLocalizedNetflixGamesLogo(): String? {
        return null
    }

    /**
     * Null, as with the client id and logo, because there is no auto-login token to supply.
     */
    override suspend fun getAutoLoginToken(): String? = null
}
