/*
 * Wraps the platform's user and player-identity agents behind suspend and callback methods for
 * handle checks, handle suggestions, setting handles, profile lists and tooltip state. Suspend
 * methods switch to ioSafeContext, check for cancellation, wait for the UserAgent, then call a
 * request or agent and turn every missing agent or null response into an Unknown result instead of
 * throwing. Callback methods register agent-ready listeners and report later. findAutoHandleAgent
 * is the shared lookup used by the suggestion, set-handle and tooltip paths.
 */
package com.netflix.mediaclient.ui.identity

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.playeridentity.AutoHandleAgent
import com.netflix.nfgsdk.internal.playeridentity.HandleResultStatus as getMetric
import com.netflix.nfgsdk.internal.playeridentity.PlayerIdentityStatus as diff
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SuggestedHandleRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 *  Helper class interacting with the platform agents.
 *  By default the agents are accessed on the IO dispatcher.
 */
class IdentityRepositoryImpl(
    private val ioSafeContext: CoroutineContext = Dispatchers.IO + exceptionHandler,
): IdentityRepository {

    companion object {
        const val TAG = "nf_IdentityRepositoryImpl"
        /**
         * A getter, so each access builds a new handler that records uncaught coroutine exceptions
         * rather than letting them escape from the IO context.
         */
        val exceptionHandler: CoroutineExceptionHandler
            get() = CoroutineExceptionHandler { _, throwable ->
                Log.putMetric(TAG, "Uncaught exception in identity coroutine: $throwable")
            }
    }

    /**
     * Returns null if the platform property, its services, the agent or its player identity
     * manager is absent, so callers must handle a missing agent.
     */
    private fun findAutoHandleAgent(): AutoHandleAgent? {
        return (NetflixPlatformProvider.netflixPlatformProperty?.services()
            ?.getAgent("GameFeaturesAgent") as GameFeaturesAgent?)
            ?.playerIdentityManager?.autoHandleAgent
    }

    /**
     * Invokes the checkHandleAvailable endpoint with a given [handle].
     */
    override suspend fun checkHandleAvailability(handle: String): CheckHandleAvailabilityRequest.Result = withContext(ioSafeContext) {
        // Stops early if the caller was cancelled before the wait for the agent begins.
        ensureActive()
        // A null from the wait means no user agent, reported as an Unknown status with no payload.
        val userAgent = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
            ?: return@withContext CheckHandleAvailabilityRequest.Result(getMetric.Unknown, null)

        // The log runs before the fallback, so a null response is logged as null and then replaced
        // by an Unknown result.
        return@withContext CheckHandleAvailabilityRequest(userAgent, handle)
            .checkAvailability()
            .also { Log.set(TAG,"CheckHandleAvailabilityRequest $handle Response $it") }
            ?: CheckHandleAvailabilityRequest.Result(getMetric.Unknown, null)
    }

    /**
     * Fetches a suggested handle for the user.
     */
    override suspend fun fetchSuggestedHandle(): SuggestedHandleRequest.Response = withContext(ioSafeContext) {
        // Cancellation is checked before any agent lookup, as in the other suspend methods.
        ensureActive()
        // The user agent is awaited first, so the auto handle agent is looked up only once it is
        // ready.
        val userAgent = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
            ?: return@withContext SuggestedHandleRequest.Response(diff.Unknown)
        // A missing auto handle agent yields the same Unknown response as a missing user agent.
        val autoHandleAgent = findAutoHandleAgent()
            ?: return@withContext SuggestedHandleRequest.Response(diff.Unknown)
        return@withContext autoHandleAgent.fetchSuggestedHandle() ?: SuggestedHandleRequest.Response(
            diff.Unknown)
    }

    /**
     * Set on each ready callback from GameUserManager.
     */
    private var currentProfile: UserProfile? = null

    /**
     * Access the list of profiles present on the current user account, together with the current profile.
     */
    override fun getProfilesList(onResponse: (Status, List<UserProfile>, UserProfile?) -> Unit) {
        // Returns at once, and onResponse runs later when the manager becomes ready or fails.
        NetflixPlatformProvider.registerAgentReadyListener(
            GameUserManager::class.java,
            object : AgentReadyListener<GameUserManager> {
                override fun onReady(agent: GameUserManager) {
                    val profileList = agent.allProfiles?.toList()
                    currentProfile = agent.currentProfile

                    // A null profile list still reports OK, with an empty list and the current
                    // profile.
                    if (profileList != null) {
                        onResponse(StatusConstants.OK, profileList, agent.currentProfile)
                    } else {
                        onResponse(StatusConstants.OK, emptyList(), currentProfile)
                    }
                }

                // Failure reports NGP_PLATFORM_NOT_CREATED with no profiles and a null current
                // profile.
                override fun onFailed() {
                    Log.putMetric(TAG, "getProfilesList NetflixPlatformProvider registerAgentReadyListener failed")
                    onResponse(StatusConstants.NGP_PLATFORM_NOT_CREATED, emptyList(), null)
                }
            },
        )
    }

    /**
     * Invokes the setHandle endpoint with a [handle] and reports the result to the auto handle agent.
     * @see AutoHandleAgent.onSetHandleResult
     */
    override suspend fun setHandle(handle: String): SetHandleRequest.Result = withContext(ioSafeContext) {
        // Same cancellation check and user agent wait as checkHandleAvailability.
        ensureActive()
        val userAgent = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
            ?: return@withContext SetHandleRequest.Result(getMetric.Unknown, null, null)

        // The auto handle agent receives the raw response, before the Unknown fallback is applied,
        // and is skipped if it cannot be found.
        return@withContext userAgent.setHandle(handle)
            .also { Log.set(TAG, "SetHandle $handle Response $it") }
            .also { findAutoHandleAgent()?.onSetHandleResult(it) } ?: SetHandleRequest.Result(getMetric.Unknown, null, null)
    }

    /**
     * Whether the user should be shown the new handle tooltip
     */
    override fun shouldShowSuggestHandleTooltip(): Boolean {
        // Does not wait for any agent, so it answers false while the auto handle agent is
        // unavailable.
        return findAutoHandleAgent()?.shouldShowHandleTooltip() ?: false
    }

    /**
     * Invoked by the client whenever the new handle tooltip was shown to the user.
     */
    override fun suggestHandleTooltipShown() {
        // Defers the lookup until the UserAgent is ready, and if the auto handle agent is still
        // absent the call does nothing.
        NetflixPlatformProvider.registerAgentReadyListener(
            UserAgent::class.java,
            object : AgentReadyListener<UserAgent> {
                override fun onReady(agent: UserAgent) {
                    findAutoHandleAgent()?.suggestHandleTooltipShown()
                }

                // Failure is only recorded, and the tooltip is not marked as shown.
                override fun onFailed() {
                    Log.putMetric(TAG, "suggestHandleTooltipShown registerAgentReadyListener failed")
                }
            },
        )
    }
}
