/*
 * Decides which access state a game session should move to, from connectivity, the user agent's
 * sign-in state and, for signed-in users, a remote access check through the repository. The online
 * path can start a sign-on flow or request a logout on the user agent as side effects, and a
 * result in the network-error state falls back to the offline path. Offline decisions use only
 * locally held state and are marked as cached. Every result, online or offline, is passed to the
 * inherited onAccessResult before it is returned. Several paths cast userAgent to UserAgentImpl,
 * so they depend on that concrete type.
 */
package com.netflix.games.player.access

import com.netflix.games.cl.ClLogger
import com.netflix.games.connectivity.OfflineAccess
import com.netflix.games.player.access.AccessState.MODERATION_ENFORCEMENT
import com.netflix.games.player.access.AccessState.PLAYER_ACCESS_LOST
import com.netflix.games.player.access.AccessState.PLAYER_ACCESS_OK
import com.netflix.games.player.access.AccessState.SHOW_COPY_LINK
import com.netflix.games.player.access.AccessState.SHOW_DISCOVERY_HOME
import com.netflix.games.player.access.AccessState.SHOW_DISCOVERY_PROFILE_GATE
import com.netflix.games.player.access.AccessState.SHOW_ERROR
import com.netflix.games.player.access.AccessState.SHOW_PROFILE_GATE
import com.netflix.games.player.access.AccessState.SHOW_REGISTRATION_SCREEN
import com.netflix.games.player.access.AccessState.TRY_OFFLINE_ON_NETWORK_ERROR
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.ConfigFlag
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.service.user.validation.ErrorValidator
import com.netflix.mediaclient.service.webclient.model.leafs.game.GameCheckAccessResult
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.PlayerAccessLogger
import com.netflix.nfgsdk.internal.access.GameAccessRepository
import com.netflix.nfgsdk.internal.session.GameSession

/**
 * Check access workflow. Checks if the current user can play a game, online when connected, otherwise offline.
 */
internal class OnlineCheckAccessWorkflow(
    gameAppContext: GameAppContext,
    netflixPlatform: NetflixPlatform,
    userAgent: UserAgent,
    logger : ClLogger,
    snapshot: SdkConfigAgent,
    sessionInfo: GameSession,
    private val gameAccessRepository: GameAccessRepository,
    private val appId: String,
    private val offlineAccess: OfflineAccess
): PlayerAccessLogger(gameAppContext, netflixPlatform, userAgent, logger, snapshot, sessionInfo, appId) {

    companion object {
        private const val TAG = "nf_OnlineCheckAccessWorkflow"
    }

    /**
     * Connectivity is read once, up front. onAccessResult runs after any offline fallback inside
     * checkPlayerAccess, so it sees the final state rather than TRY_OFFLINE_ON_NETWORK_ERROR.
     */
    override suspend fun checkAccess(): CheckAccessResult {
        val accessResult = if (offlineAccess.isConnected) {
            checkPlayerAccess()
        } else {
            checkOffline()
        }
        onAccessResult(accessResult)

        return accessResult
    }

    private suspend fun checkPlayerAccess(): CheckAccessResult {
        Log.i(TAG, "checkPlayerAccess connected ${userAgent.getUserState()}")
        // The when covers each user state. NotSignedIn yields whatever startSsoFlow returns, and
        // that result still goes through the offline retry below.
        val accessResult = when(userAgent.getUserState()) {
            UserAgent.UserState.NotSignedIn -> {
                Log.i(TAG, "checkPlayerAccess NotSignedIn. Start login flow...")
                userAgent.startSsoFlow()
            }
            UserAgent.UserState.SignedInForceSelectProfile -> {
                // The suggested-logout flag is tested before the shared logout check, so a
                // suggested logout takes precedence over the profile gate.
                if (gameAccessRepository.isLogoutSuggested) {
                    Log.i(TAG, "force logout performed on SignedInForceSelectProfile")
                    return requestLogoutSuggested()
                }

                val currentGuid = userAgent.getAccountGuid()
                // This path never makes the remote access call; it only decides between shared
                // logout and the profile gate.
                return checkSharedLogout(currentGuid)
            }
            UserAgent.UserState.SignedInAwaitTos -> {
                Log.i(TAG, "checkPlayerAccess SignedInAwaitTos")
                CheckAccessResult(state = SHOW_REGISTRATION_SCREEN, status = StatusConstants.OK, logReason = "SHOW_REGISTRATION_SCREEN")
            }
            UserAgent.UserState.SignedInAwaitFinishSignup -> {
                Log.i(TAG, "checkPlayerAccess SignedInAwaitFinishSignup")
                CheckAccessResult(state = SHOW_COPY_LINK, status = StatusConstants.OK, logReason = "SHOW_COPY_LINK")
            }
            UserAgent.UserState.SignedIn -> {
                if (gameAccessRepository.isLogoutSuggested) {
                    Log.i(TAG, "force logout performed on SignedIn")
                    return requestLogoutSuggested()
                }

                Log.i(TAG, "checkPlayerAccess SignedIn")
                val currentGuid = userAgent.getAccountGuid()
                checkSharedLogoutAndNgpAccess("onlineSignedIn", currentGuid)
            }
        }

        // Only the NotSignedIn, SignedIn, SignedInAwaitTos and SignedInAwaitFinishSignup branches
        // reach this check. The SignedInForceSelectProfile branch and a suggested logout return
        // directly, so their results never get this offline retry.
        return if (accessResult.state == TRY_OFFLINE_ON_NETWORK_ERROR) {
            Log.i(TAG, "CheckAccess network error, try check access offline")
            checkOffline()
        } else {
            accessResult
        }
    }

    /**
     * source only becomes the logReason of the remote-check results. If a shared logout is due,
     * the state is PLAYER_ACCESS_LOST whatever requestSharedLogout returns, since that value is
     * only logged; otherwise the repository is queried for appId.
     */
    private suspend fun checkSharedLogoutAndNgpAccess(source: String, currentGuid: String): CheckAccessResult {
        Log.v(TAG, "checkSharedLogoutAndNgpAccess $source")
        val shouldLogoutResult = userAgent.performSharedLogoutCheck(currentGuid)
        return if (shouldLogoutResult) {
            val sharedLogoutResult = userAgent.requestSharedLogout()
            Log.i(TAG, "Shared logout result $sharedLogoutResult")
            CheckAccessResult(state = PLAYER_ACCESS_LOST, status = StatusConstants.OK, logReason = "Forced logout")
        } else {
            val gameResponse = gameAccessRepository.checkAccess(appId)

            when (gameResponse) {
                is GameCheckAccessResult.Success -> {
                    // A missing status code falls back to INTERNAL_ERROR, which maps to SHOW_ERROR
                    // unless moderation or error data replaces it.
                    var statusCode = gameResponse.status.statusCode ?: StatusCode.INTERNAL_ERROR

                    // Moderation data and error data both override the status code of the response
                    val validatorData = gameResponse.moderation
                    val errDialog = if (validatorData != null) {
                        // The moderation message is kept for the result even when error data below
                        // overwrites this status code.
                        statusCode = ErrorValidator.moderationStatus(validatorData.enforcementType, validatorData.enforcementReason).statusCode
                        validatorData.moderationMessage
                    } else {
                        null
                    }

                    val errorData = gameResponse.error
                    if (errorData != null) {
                        // Error data is applied after moderation, so when both are present the
                        // error's status wins while the moderation message is still returned.
                        statusCode = ErrorValidator.errorStatus(errorData.errorCode, errorData.errorSubCode).statusCode
                    }

                    // Only OK becomes PLAYER_ACCESS_OK; any code not listed here, including
                    // INTERNAL_ERROR, becomes SHOW_ERROR.
                    val accessState = when (statusCode) {
                        StatusCode.OK -> PLAYER_ACCESS_OK
                        StatusCode.NGP_ACCESS_PROFILE_RESELECTION_REQUIRED -> SHOW_PROFILE_GATE
                        StatusCode.NGP_ACCESS_LOGOUT_SUGGESTED, StatusCode.NGP_ACCESS_FORCE_LOGOUT -> PLAYER_ACCESS_LOST
                        StatusCode.NGP_ACCESS_PROFILE_BANNED, StatusCode.NGP_ACCESS_PROFILE_SUSPENDED, StatusCode.NGP_ACCESS_PROFILE_WARNED -> MODERATION_ENFORCEMENT
                        StatusCode.NGP_ACCESS_NEEDS_SIGNUP -> SHOW_COPY_LINK
                        else -> SHOW_ERROR
                    }
                    // The cast throws ClassCastException if userAgent is some other
                    // implementation.
                    val userAgentImpl = userAgent as UserAgentImpl
                    // Only PLAYER_ACCESS_OK is refined, in this order: a needed profile gate or
                    // menu first, then the configured launch destination. For example, OK with no
                    // profile gate needed and launch destination DISCOVERY_HOME gives
                    // SHOW_DISCOVERY_HOME; the status still carries the OK code.
                    val profileGateState = if (accessState == PLAYER_ACCESS_OK && userAgentImpl.shouldShowProfileGateOrMenu()) {
                        SHOW_PROFILE_GATE
                    } else if (accessState == PLAYER_ACCESS_OK && snapshot.getLaunchDestination() == ConfigFlag.DISCOVERY_HOME) {
                        SHOW_DISCOVERY_HOME
                    } else if (accessState == PLAYER_ACCESS_OK && snapshot.getLaunchDestination() == ConfigFlag.PROFILE_GATE) {
                        SHOW_DISCOVERY_PROFILE_GATE
                    } else {
                        accessState
                    }
                    CheckAccessResult(
                        state = profileGateState,
                        status = NetflixStatus(statusCode),
                        logReason = source,
                        profileGateReason = userAgentImpl.userAgentStore.getProfileGateReason(),
                        moderationMessage = errDialog
                    ).also {
                        Log.i(TAG, "checkNgpAccess: $it")
                    }
                }
                is GameCheckAccessResult.Failure -> {
                    // Network failures get a retry state that checkPlayerAccess turns into an
                    // offline check; any other failure shows an error with the failure status
                    // unchanged.
                    val nextState = if (gameResponse.failureStatus.statusCode.isNetworkError) {
                        TRY_OFFLINE_ON_NETWORK_ERROR
                    } else {
                        SHOW_ERROR
                    }
                    Log.i(TAG, "checkNgpAccess: onGameCheckAccessError ${gameResponse.failureStatus.statusCode} nextState: $nextState")
                    CheckAccessResult(state = nextState, status = gameResponse.failureStatus, logReason = source)
                }
            }
        }
    }

    /**
     * Used only for SignedInForceSelectProfile. Without a due logout the answer is the profile
     * gate with reason currentProfileIncomplete and no logReason.
     */
    private suspend fun checkSharedLogout(currentGuid: String): CheckAccessResult {
        val shouldLogoutResult = userAgent.performSharedLogoutCheck(currentGuid)
        Log.d(TAG, "checkSharedLogoutNoProfile shouldLogout=$shouldLogoutResult")
        return if (shouldLogoutResult) {
            val sharedLogoutResult = userAgent.requestSharedLogout()
            Log.i(TAG, "Shared logout result $sharedLogoutResult")
            CheckAccessResult(state = PLAYER_ACCESS_LOST, status = StatusConstants.OK, logReason = "Shared logout")
        } else {
            Log.d(TAG, "checkPlayerAccess SignedInForceSelectProfile, start profile gate")
            CheckAccessResult(state = SHOW_PROFILE_GATE, status = StatusConstants.OK, profileGateReason = ProfileGateReason.currentProfileIncomplete)
        }
    }

    private suspend fun requestLogoutSuggested(): CheckAccessResult {
        // The logout result is only logged; the returned state is PLAYER_ACCESS_LOST either way.
        val sharedLogoutResult = userAgent.requestNgpAccessLogout(UserAgent.LogoutReason.NgpAccessDeniedLogoutSuggested)
        Log.i(TAG, "Shared logout result $sharedLogoutResult")
        return CheckAccessResult(state = PLAYER_ACCESS_LOST, status = StatusConstants.OK, logReason = "Logout suggested")
    }

    /**
     * Not suspending and makes no network call. Every result here sets isCached to true, so
     * callers can tell it came from local state.
     */
    private fun checkOffline(): CheckAccessResult {
        val userAgentImpl = userAgent as UserAgentImpl
        Log.d(TAG, "checkPlayerAccess offline ${userAgentImpl.getUserState()}")
        return when(userAgentImpl.getUserState()) {
            UserAgent.UserState.SignedIn,
            UserAgent.UserState.SignedInForceSelectProfile -> {
                // A signed-in user who never logged in for offline play gets SHOW_ERROR with
                // NO_CONNECTIVITY rather than access.
                if (gameAccessRepository.isLoggedInOffline) {
                    Log.i(TAG, "checkPlayerAccess offline. OfflineAlreadyLoggedIn.")
                    if (userAgentImpl.shouldShowProfileGateOrMenu()) {
                        // Mirrors the online profile gate refinement, but the launch destination
                        // settings are not consulted offline.
                        CheckAccessResult(state = SHOW_PROFILE_GATE, status = StatusConstants.OK, profileGateReason = userAgentImpl.userAgentStore.getProfileGateReason(), isCached = true)
                    } else {
                        CheckAccessResult(state = PLAYER_ACCESS_OK, status = StatusConstants.OK, logReason = "OfflineAlreadyLoggedIn", isCached = true)
                    }
                } else {
                    CheckAccessResult(state = SHOW_ERROR, status = StatusConstants.NO_CONNECTIVITY, isCached = true)
                }
            }
            else -> {
                // Every other user state, such as NotSignedIn or the awaiting-signup states, is
                // reported offline as NGP_PLATFORM_NOT_CREATED.
                Log.e(TAG, "checkPlayerAccess offline. SdkInitFailed.")
                CheckAccessResult(state = SHOW_ERROR, status = StatusConstants.NGP_PLATFORM_NOT_CREATED, isCached = true)
            }
        }
    }
}
