/*
 * Creates a guest account and carries it through MSL login, primary profile selection and
 * automatic handle assignment, then reports the outcome to an NgpSignupStepCallback. start tags
 * the MSL credential registry with a temporary user id and, on an IO coroutine, requests the guest
 * account. A successful response is mapped to account data and passed through
 * handleAccountDataFetchedLoginSuccess, selectPrimaryProfile and fetchAndSetHandle in that order,
 * each stage running only if the previous one succeeded. A single status variable records where
 * the flow fell short, and GuestModeEvents test switches can skip profile or handle selection.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.signup.CreateGuestAccountRequest
import com.netflix.mediaclient.service.user.signup.GuestAccountCreator
import com.netflix.mediaclient.service.webclient.model.leafs.game.AccountMapper
import com.netflix.nfgsdk.internal.playeridentity.AutoHandleAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * metricsLogger is kept only to build the component that performs profile selection.
 */
class HandleSelection(
    agent: UserAgentImpl,
    msl: MSLAgent,
    logger: ClLogger,
    private val metricsLogger: LoggingAgent
) : UserAgentFlowBase(agent, msl, logger) {

    companion object {
        /**
         * Finds the AutoHandleAgent provided by the game features agent, or null if none is available.
         */
        private fun findHandleAgent(): AutoHandleAgent? {
            // Any missing link in the provider, services or identity manager chain yields null,
            // which fetchAndSetHandle treats the same as a failed fetch.
            return (NetflixPlatformProvider.netflixPlatformProperty
                ?.services()
                ?.getAgent("GameFeaturesAgent") as GameFeaturesAgent?)
                ?.playerIdentityManager?.autoHandleAgent
        }
    }

    /**
     * Fetch and set are tracked separately because a profile can already carry a handle even when
     * no suggestion was fetched.
     */
    data class HandleOperationStatus(
        val handleFetchSuccessful: Boolean,
        val handleSetSuccessful: Boolean
    )

    private suspend fun fetchAndSetHandle(): HandleOperationStatus {
        var isHandleFetchSuccessful = false
        var isHandleSetSuccessful = false

        /**
         * When the test switch is on, both flags stay false and no agent is contacted.
         */
        if (GuestModeEvents.isFailHandleSelectionEnabled(context)) {
            Log.d("nf_createGuestAccount", "skipping handle selection as per test params")
        } else {
            Log.d("nf_createGuestAccount", "fetching suggested handle")

            // attempt to fetch a suggested handle
            val response = findHandleAgent()?.fetchSuggestedHandle()
            // A null response (for example, no handle agent) and a response without a handle both
            // take this branch, with errorDescription printed as null in the first case.
            if (response?.handle == null) {
                var errorMsg =
                    "Dang!.. couldn't get handle to set - ${response?.errorDescription}"
                Log.e("nf_createGuestAccount", errorMsg)
            } else {
                isHandleFetchSuccessful = true
                // attempt to set the handle
                val result = userAgent.setHandle(response.handle)
                // The agent is looked up again and told the outcome of setHandle, whatever it was.
                findHandleAgent()?.onSetHandleResult(result)
            }
            // the handle counts as set once the current profile has a non-empty full handle
            userAgent.getCurrentProfile()?.fullHandle?.let {
                // The set flag comes from the profile, not from setHandle's result: an empty
                // fullHandle gives false, "abc" gives true, and a null profile or handle leaves it
                // false.
                isHandleSetSuccessful = 0 < it.length
            }
        }
        return HandleOperationStatus(isHandleFetchSuccessful, isHandleSetSuccessful)
    }

    private suspend fun selectPrimaryProfile(profileGuid: String) {
        if (!GuestModeEvents.isFailProfileSelectionEnabled(context)) {
            Log.d("nf_createGuestAccount", "selecting primary profile ")
            // A fresh component is created for each selection, and the second selectProfile
            // argument is passed as null.
            UserAgentComponentFactory.create(userAgent, mslAgent, metricsLogger).selectProfile(profileGuid, null)
            return
        }
        Log.d("nf_createGuestAccount", "skipping selecting primary profile ")
    }

    /**
     * invokes  the next signup flow step in ngp flow
     */
    fun start(callback: UserAgent.NgpSignupStepCallback) {
        // An existing user id only triggers a warning; it is then overwritten by the temporary id
        // before the guest account request starts.
        val uId = userAgent.getMSLUserCredentialRegistry().getUserId()
        if (uId != null) {
            Log.w("nf_createGuestAccount", "This should NOT happen, userID exist in MSL registry $uId")
        }
        userAgent.getMSLUserCredentialRegistry().setCurrentUserId("TEMP_PROFILE_ID")

        // The scope is not tied to any lifecycle, so the callback runs on an IO dispatcher thread.
        CoroutineScope(Dispatchers.IO).launch {
            when (val fetchProfileGuidRes = CreateGuestAccountRequest(
                userAgent.context,
                userAgent.graphQLRepository,
                userAgent.getCurrentAppLanguage()
            ).createGuestAccount()) {
                is GuestAccountCreator.Result.Failure -> {
                    // On a creation failure, all three progress flags are logged as false together
                    // with the request's own status.
                    GuestModeEvents.logGuestModeSetupEnd(false, false, false, fetchProfileGuidRes.status)
                    callback.onFailure(
                        fetchProfileGuidRes.status,
                        fetchProfileGuidRes.signupFlowState
                    )
                }

                is GuestAccountCreator.Result.Success -> {
                    var status = StatusConstants.OK
                    var isMslSwitchSuccessful = false
                    var handleStatus = HandleOperationStatus(false, false)
                    // map the fetched account data
                    val signupFlowData = fetchProfileGuidRes.accountData?.let { AccountMapper.toAccountData(it) }
                    if (signupFlowData == null) {
                        status = StatusConstants.NGP_CREATE_GUEST_ACCOUNT_RESPONSE_MISSING_DATA
                        Log.d("nf_createGuestAccount", "missing account data signupFlowSate ${fetchProfileGuidRes.signupFlowState}")
                    } else {
                        val mslStatus = handleAccountDataFetchedLoginSuccess(signupFlowData)
                        if (!mslStatus.isSuccess()) {
                            status = StatusConstants.MSL_SWITCH_PROFILE_FAILED
                            Log.e("nf_createGuestAccount", "$logTag could not switch msl to profile ! mslResultStatus: $mslStatus")
                        } else {
                            Log.d("nf_createGuestAccount", "$logTag accountConfirm in success!")
                            isMslSwitchSuccessful = true
                            // When there is no primary profile or guid, selection is skipped
                            // without changing the status.
                            signupFlowData.primaryProfile()?.profileGuid?.let {
                                selectPrimaryProfile(it)
                            }

                            // check if profile is activated, only then fetch and set the handle
                            if (!userAgent.isCurrentProfileActivated()) {
                                // An inactive profile stops the flow here, so no handle is
                                // requested and both handle flags stay false.
                                status = StatusConstants.PROFILE_NOT_ACTIVATED
                            } else {
                                // fetch suggested handle and set it for the current profile
                                handleStatus = fetchAndSetHandle()
                                if (!userAgent.isProfileReadyToUse()) {
                                    status = StatusConstants.PROFILE_NOT_READY
                                }
                            }
                        }
                    }

                    // Logged exactly once on every Success path, before the callback, so the log
                    // always precedes onSuccess or onFailure.
                    GuestModeEvents.logGuestModeSetupEnd(isMslSwitchSuccessful, handleStatus.handleFetchSuccessful, handleStatus.handleSetSuccessful, status)

                    // Only missing data and an MSL switch failure reach onFailure; for example,
                    // PROFILE_NOT_READY after a handle is set still calls onSuccess with the same
                    // signupFlowState.
                    when (status) {
                        StatusConstants.OK -> {
                            callback.onSuccess(fetchProfileGuidRes.signupFlowState)
                        }
                        StatusConstants.PROFILE_NOT_ACTIVATED,
                        StatusConstants.PROFILE_NOT_READY -> {
                            callback.onSuccess(fetchProfileGuidRes.signupFlowState)
                        }
                        else -> {
                            callback.onFailure(
                                status, fetchProfileGuidRes.signupFlowState
                            )
                        }
                    }
                }
            }
        }
    }
}
