/*
 * Sends the NgpCheckAccess GraphQL mutation for the current player and turns the answer into a
 * GameCheckAccessResult. The request carries the stored NGP token, the profile's gamer access
 * token and the play session id. A grant may renew the profile's gamer token and store a new NGP
 * token, which isLoggedInOffline reads. isLogoutSuggested is rewritten on each grant or denial,
 * and left as it was on an unknown answer or an exception. A denial maps its action to a status
 * code and, when the player has an active enforcement, to a moderation message.
 */
package com.netflix.nfgsdk.internal.access

import android.content.Context
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.model.leafs.game.GameCheckAccessResult
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.nfgsdk.internal.gameplay.PreferenceTokenStore
import com.netflix.nfgsdk.internal.graphql.data.NgpCheckAccessMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAccessDeniedErrorAction
import java.time.Instant
import java.util.Date

/**
 * The player's access to the game as the backend grants it (NgpCheckAccess). A granted access keeps
 * the NGP token it carries in [PreferenceTokenStore], which is also what lets a signed-in player in
 * while offline; a suggested logout is remembered until the next check.
 */
class GameAccessRepository(
    context: Context,
    private val userAgent: UserAgent,
) {
    /**
     * Read by isLoggedInOffline and by each checkAccess. Only a grant whose limits are of the
     * onNGPLimits type writes to it.
     */
    private val tokenStore = PreferenceTokenStore(context)

    /** The last check's backend suggested a logout. */
    @Volatile
    var isLogoutSuggested: Boolean = false
        private set

    /** A granted access left its NGP token on this device. */
    val isLoggedInOffline: Boolean
        get() = tokenStore.getToken().isNotEmpty()

    /**
     * Both grants and denials come back as Success, with the denial's code in the status. Failure
     * means an unreadable answer, a network exception or another Apollo exception.
     */
    suspend fun checkAccess(appId: String): GameCheckAccessResult {
        // An empty stored token is sent as null, not as an empty string.
        val mutation = NgpCheckAccessMutation(
            tokenStore.getToken().ifEmpty { null },
            userAgent.getCurrentProfile()?.gamerAccessToken,
            NetflixPlatformProvider.getGamePlaySessionId(),
        )
        Log.d(TAG, "checkAccess $appId")
        // Kept outside the try so the catch can read the GraphQL errors of a response that arrived.
        var response: ApolloResponse<NgpCheckAccessMutation.Data>? = null
        return try {
            // If mutate itself throws, response stays null and the catch cannot see any GraphQL
            // errors.
            response = userAgent.graphQLRepository.mutate(mutation)
            // ngpCheckAccess may be null; then both branches below are null and the else branch
            // reports a parse error.
            val access = response.dataAssertNoErrors.ngpCheckAccess
            val granted = access?.onNGPAccess
            val denied = access?.onNGPAccessDeniedError
            when {
                granted != null -> {
                    isLogoutSuggested = false
                    // The renewed token goes to the current profile. With no current profile it is
                    // dropped.
                    granted.renewedAccessToken?.let { renewed ->
                        userAgent.getCurrentProfile()?.gamerAccessToken = renewed.token
                    }
                    // An exceeded-limits answer still grants access. The Success then carries the
                    // reason and localized text as error data, and no new NGP token is saved, so
                    // the stored one stays.
                    val limitsExceeded = granted.limits.onNGPLimitsExceededError
                    granted.limits.onNGPLimits?.let { tokenStore.saveToken(it.ngpToken) }
                    GameCheckAccessResult.Success(
                        status = NetflixStatus(StatusCode.OK),
                        error = limitsExceeded?.let {
                            GameCheckAccessResult.ErrorData(it.reason, it.localizedString?.value)
                        },
                    )
                }
                denied != null -> {
                    // Any other denial action clears a suggestion left by an earlier check.
                    isLogoutSuggested = denied.action == NGPAccessDeniedErrorAction.LOGOUT_SUGGESTED
                    val enforcement = denied.player?.activeEnforcement
                    GameCheckAccessResult.Success(
                        status = NetflixStatus(deniedStatusCode(denied.action)).also {
                            it.setMessage(denied.localizedString?.value)
                        },
                        moderation = enforcement?.let {
                            GameCheckAccessResult.Moderation(denied.action, it.enforcementId, moderationMessage(it))
                        },
                    )
                }
                else -> {
                    // Covers a null access and any type that is neither a grant nor a denial.
                    Log.w(TAG, "checkAccess unknown typename ${access?.__typename}")
                    GameCheckAccessResult.Failure(NetflixStatus(StatusCode.RESPONSE_PARSE_ERROR))
                }
            }
        } catch (e: ApolloException) {
            Log.e(TAG, "checkAccess failed: ${e.localizedMessage}")
            // True only for a response that arrived with an error whose extensions map errorType
            // to UNAUTHENTICATED; this case is checked before the network case.
            val unauthenticated = response?.errors?.any { it.extensions?.get("errorType") == "UNAUTHENTICATED" } == true
            when {
                // An unauthenticated player must sign in again: that is the backend's answer, not a failure.
                unauthenticated -> GameCheckAccessResult.Success(NetflixStatus(StatusCode.NGP_ACCESS_FORCE_LOGOUT))
                // Any other ApolloException is reported as an internal error.
                e is ApolloNetworkException -> GameCheckAccessResult.Failure(NetflixStatus(StatusCode.NETWORK_ERROR))
                else -> GameCheckAccessResult.Failure(NetflixStatus(StatusCode.INTERNAL_ERROR))
            }
        }
    }

    /**
     * Nine actions map to their own codes. Any other value, including ones this enum gains later,
     * yields NGP_ACCESS_DENIED_UNKNOWN_ACTION.
     */
    private fun deniedStatusCode(action: NGPAccessDeniedErrorAction): StatusCode =
        when (action) {
            NGPAccessDeniedErrorAction.FORCE_LOGOUT -> StatusCode.NGP_ACCESS_FORCE_LOGOUT
            NGPAccessDeniedErrorAction.LOGOUT_SUGGESTED -> StatusCode.NGP_ACCESS_LOGOUT_SUGGESTED
            NGPAccessDeniedErrorAction.APP_UPDATE_REQUIRED -> StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED
            NGPAccessDeniedErrorAction.NEEDS_SIGNUP -> StatusCode.NGP_ACCESS_NEEDS_SIGNUP
            NGPAccessDeniedErrorAction.PROFILE_RESELECTION_REQUIRED -> StatusCode.NGP_ACCESS_PROFILE_RESELECTION_REQUIRED
            NGPAccessDeniedErrorAction.GAME_SUNSET -> StatusCode.NGP_ACCESS_GAME_SUNSET
            NGPAccessDeniedErrorAction.PROFILE_BANNED -> StatusCode.NGP_ACCESS_PROFILE_BANNED
            NGPAccessDeniedErrorAction.PROFILE_SUSPENDED -> StatusCode.NGP_ACCESS_PROFILE_SUSPENDED
            NGPAccessDeniedErrorAction.PROFILE_WARNED -> StatusCode.NGP_ACCESS_PROFILE_WARNED
            else -> StatusCode.NGP_ACCESS_DENIED_UNKNOWN_ACTION
        }

    /**
     * Checks ban, then suspension, then warning, and returns null when the enforcement is none of
     * these. Only the warning carries the enforcement id.
     */
    private fun moderationMessage(enforcement: NgpCheckAccessMutation.ActiveEnforcement): ModerationMessage? =
        when {
            enforcement.onNGPEnforcement_Ban != null -> ModerationMessage.Ban()
            // A suspension's end date is kept only when it arrives as an ISO-8601 instant.
            enforcement.onNGPEnforcement_Suspension != null -> ModerationMessage.Suspend(
                (enforcement.onNGPEnforcement_Suspension?.restrictedUntil as? String)?.let {
                    // A restrictedUntil that is not a String, or a text lacking time and zone such
                    // as a bare day, gives a null end date rather than an exception.
                    runCatching { Date.from(Instant.parse(it)) }.getOrNull()
                },
            )
            enforcement.onNGPEnforcement_Warning != null -> ModerationMessage.Warning(enforcement.enforcementId)
            else -> null
        }

    companion object {
        private const val TAG = "nf_gameAccess"
    }
}
