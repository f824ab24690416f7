package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.StatusCodes
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.logging.MetricsLogger
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.signup.SignupFlowFetcher
import com.netflix.mediaclient.service.user.signup.SignupFlowSource
import com.netflix.mediaclient.service.webclient.model.leafs.game.AccountDataMapper
import com.netflix.nfgsdk.internal.playeridentity.AutoHandleAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HandleSelection(
    agent: UserAgentImpl,
    msl: MSLAgent,
    logger: ClLogger,
    private val metricsLogger: MetricsLogger
) : BaseNgpSignupStep(agent, msl, logger) {

    companion object {
        /**
         * Finds the AutoHandleAgent provided by the game features agent, or null if none is available.
         */
        private fun findHandleAgent(): AutoHandleAgent? {
            // A registered agent of another type makes these casts throw instead of yielding null.
            return (NetflixPlatformProvider.netflixPlatformProperty
                ?.agentRegistry()
                ?.getAgent("GameFeaturesAgent") as GameFeaturesAgent?)
                ?.playerIdentityAgent() as AutoHandleAgent?
        }
    }

    data class HandleOperationStatus(
        val handleFetchSuccessful: Boolean,
        val handleSetSuccessful: Boolean
    )

    private suspend fun fetchAndSetHandle(): HandleOperationStatus {
        var isHandleFetchSuccessful = false
        var isHandleSetSuccessful = false

        val config = testParams()
        /**
         * When skipped, both flags stay false and no handle call is made.
         */
        if (GuestAccountHelper.shouldSkipHandleSelection(config)) {
            Log.d("nf_createGuestAccount", "skipping handle selection as per test params")
        } else {
            Log.d("nf_createGuestAccount", "fetching suggested handle")

            // attempt to fetch a suggested handle
            val response = findHandleAgent()?.fetchSuggestedHandle()
            if (response?.handle == null) {
                var errorMsg =
                    "Dang!.. couldn't get handle to set - ${response?.error}"
                Log.e("nf_createGuestAccount", errorMsg)
            } else {
                isHandleFetchSuccessful = true
                // attempt to set the handle
                val result = userAgent().setHandle(response.handle)
                // If no handle agent is found, the setHandle result is not reported anywhere.
                findHandleAgent()?.onSetHandleResult(result)
            }
            // the handle counts as set once the current profile has a non-empty full handle
            userAgent().getCurrentProfile()?.getFullHandle()?.let {
                // Success is judged from the profile's full handle, not from setHandle's result.
                // This check runs even when the fetch failed, so a handle the profile already had
                // counts as set.
                isHandleSetSuccessful = 0 < it.length
            }
        }
        return HandleOperationStatus(isHandleFetchSuccessful, isHandleSetSuccessful)
    }

    private suspend fun selectPrimaryProfile(profileGuid: String) {
        val config = testParams()
        if (!GuestAccountHelper.shouldSkipPrimaryProfileSelection(config)) {
            Log.d("nf_createGuestAccount", "selecting primary profile ")
            ProfileSelectorFactory.create(userAgent(), mslAgent(), metricsLogger).selectProfile(profileGuid, null)
            return
        }
        Log.d("nf_createGuestAccount", "skipping selecting primary profile ")
    }

    /**
     * invokes  the next signup flow step in ngp flow
     */
    fun start(callback: UserAgent.NgpSignupStepCallback) {
        val uId = userAgent().mslClient().userIdRegistry().getUserId()
        if (uId != null) {
            Log.w("nf_createGuestAccount", "This should NOT happen, userID exist in MSL registry $uId")
        }
        // A placeholder user ID goes into the MSL registry before the fetch. Any existing ID is
        // overwritten after the warning, not kept.
        userAgent().mslClient().userIdRegistry().setUserId("TEMP_PROFILE_ID")

        // The scope is created per call and not tied to any lifecycle, so the callback runs on an
        // IO dispatcher thread, not the caller's.
        CoroutineScope(Dispatchers.IO).launch {
            when (val fetchProfileGuidRes = SignupFlowFetcher(
                userAgent().getContext(),
                userAgent().getGraphQLRepository(),
                userAgent().getCurrentAppLanguage()
            ).fetch()) {
                is SignupFlowSource.Result.Failure -> {
                    // The fetch failed before any MSL switch, so all three success flags are
                    // false.
                    GuestAccountHelper.logSignupResult(false, false, false, fetchProfileGuidRes.status)
                    callback.onStepFailed(
                        fetchProfileGuidRes.status,
                        fetchProfileGuidRes.signupFlowState
                    )
                }

                is SignupFlowSource.Result.Success -> {
                    var status = StatusCodes.OK
                    var isMslSwitchSuccessful = false
                    // Defaults stay false on every early-exit path so the result log reflects how
                    // far the step got.
                    var handleStatus = HandleOperationStatus(false, false)
                    // map the fetched account data
                    val signupFlowData = fetchProfileGuidRes.accountData
                        ?.let {
                            AccountDataMapper.fromFragment(it)
                        }
                    if (signupFlowData == null) {
                        status = StatusCodes.MISSING_ACCOUNT_DATA
                        Log.d("nf_createGuestAccount", "missing account data signupFlowSate $fetchProfileGuidRes.signupFlowState")
                    } else {
                        val mslStatus = switchMslToProfile(signupFlowData)
                        if (!mslStatus.isSuccess()) {
                            status = StatusCodes.MSL_PROFILE_SWITCH_FAILED
                            Log.e("nf_createGuestAccount", "${stepName()} could not switch msl to profile ! mslResultStatus: $mslStatus")
                        } else {
                            Log.d("nf_createGuestAccount", "${stepName()} accountConfirm in success!")
                            isMslSwitchSuccessful = true
                            // Without a profile GUID, primary profile selection is skipped, but
                            // the activation check below still runs.
                            signupFlowData.userProfile()?.getProfileGuid()?.let {
                                selectPrimaryProfile(it)
                            }

                            // check if profile is activated, only then fetch and set the handle
                            if (!userAgent().isCurrentProfileActivated()) {
                                status = StatusCodes.PROFILE_NOT_ACTIVATED
                            } else {
                                // fetch suggested handle and set it for the current profile
                                handleStatus = fetchAndSetHandle()
                                // Readiness is checked after the handle attempt, since the handle
                                // may be what readiness depends on.
                                if (!userAgent().isProfileReadyToUse()) {
                                    status = StatusCodes.PROFILE_NOT_READY
                                }
                            }
                        }
                    }

                    // Logged exactly once on every Success path, before the callback, so the log
                    // always precedes onStepComplete or onStepFailed.
                    GuestAccountHelper.logSignupResult(isMslSwitchSuccessful, handleStatus.handleFetchSuccessful, handleStatus.handleSetSuccessful, status)

                    when (status) {
                        StatusCodes.OK -> {
                            callback.onStepComplete(fetchProfileGuidRes.signupFlowState)
                        }
                        // These two statuses still complete the step, so the flow moves on without
                        // an activated or ready profile. Only the logged status records the
                        // difference.
                        StatusCodes.PROFILE_NOT_ACTIVATED,
                        StatusCodes.PROFILE_NOT_READY -> {
                            callback.onStepComplete(fetchProfileGuidRes.signupFlowState)
                        }
                        else -> {
                            callback.onStepFailed(
                                status, fetchProfileGuidRes.signupFlowState
                            )
                        }
                    }
                }
            }
        }
    }
}
