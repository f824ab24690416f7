package com.netflix.mediaclient.service.config

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.ImmutableStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpCurrentPlatformGameQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.GameReleaseStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.SdkConfigParams
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * What [ConfigAgent] works with: the in-build SDK config agent's runtime store, config flow, game
 * status and scope. A config ConfigAgent fetches is stored and emitted where the agent's own
 * observers see it.
 */
abstract class ConfigAgentBase internal constructor(
    internal val agent: SdkConfigAgentImpl
) : CoroutineScope by agent {

    /** The agent's config flow; null until a config is fetched. */
    internal val _gameConfig: MutableStateFlow<NgpSdkConfigQuery.NgpSdkConfig?>
        get() = agent.configFlow

    internal val context: Context
        get() = agent.context

    internal val graphQLRepository: GraphQLClient
        get() = agent.graphQLRepository

    internal val sdkConfigParams: SdkConfigParams
        get() = agent.sdkConfigParams

    internal val sdkConfigStore: ConfigRuntime
        get() = agent.configRuntime

    internal val profileManager: UserAgent
        get() = agent.profileManager

    /** The experimentation player config, stored per profile and request context. */
    internal val experimentationRepository: PlayerConfigCache by lazy {
        PlayerConfigCache(agent.context, agent.graphQLRepository)
    }

    /** The current game's details as last fetched; null until a fetch gives them. */
    internal var gameInfo: NgpCurrentPlatformGameQuery.Game? = null

    /** The config as stored by the agent; null when nothing was fetched or cached. */
    internal val cachedConfig: NgpSdkConfigQuery.NgpSdkConfig?
        get() = sdkConfigStore.runtimeConfig

    /** The game's release status from the last fetch. */
    internal val lastResult: GameReleaseStatus?
        get() = agent.releaseStatus

    /**
     * Suspends until the agent's initialization has ended; throws IllegalStateException when it
     * failed.
     */
    internal suspend fun awaitInitialization() {
        suspendCancellableCoroutine { continuation ->
            agent.addListener(object : AgentReadyListener<Agent> {
                override fun onReady(agent: Agent) {
                    continuation.resume(Unit)
                }

                override fun onFailed() {
                    continuation.resumeWithException(IllegalStateException("SdkConfigAgent failed to initialize"))
                }
            })
        }
    }

    internal fun onSdkConfigFetched(source: FetchSource) {
        Log.d(TAG, "SDK config fetched, source: ${source.getName()}")
    }

    /** Applies the stored config's switches (the remote debug logger). */
    internal fun onSdkConfigUpdated() {
        agent.onConfigUpdated()
    }

    internal fun updateTrialStatus(status: NGP_GameTrialStatus) {
        agent.updateTrialStatus(status)
    }

    internal fun updateAvailabilityStatus(status: GameReleaseStatus) {
        agent.updateReleaseStatus(status)
    }

    internal fun updateGameDetails(game: NgpCurrentPlatformGameQuery.Game?) {
        gameInfo = game
    }

    /** Fetches the runtime config and the current game again through the agent. */
    internal suspend fun fetchConfig(trigger: ConfigTrigger) {
        Log.d(TAG, "fetchConfig: ${trigger.triggerName}")
        agent.onConfigEvent(ConfigEvent.Refresh)
    }

    /**
     * Stores [config] in the runtime store, emits it to the agent's observers and applies its
     * switches; null leaves both as they are.
     */
    internal fun applyConfig(config: NgpSdkConfigQuery.NgpSdkConfig?) {
        if (config != null) {
            sdkConfigStore.update(config)
            _gameConfig.value = config
        }
        onSdkConfigUpdated()
    }

    /** UNAVAILABLE and SUNSET are blocking statuses; any other release status is OK. */
    internal fun toStatus(result: GameReleaseStatus?): ImmutableStatus = agent.statusOf(result)

    /** Completes the agent's initialization with [status]. */
    internal fun publishStatus(status: Status) {
        agent.initCompleted(status)
    }

    private companion object {
        const val TAG = "nf_config_agent"
    }
}
