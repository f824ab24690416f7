/*
 * ConfigAgent fetches the SDK config, publishes it through _gameConfig, fetches game availability,
 * and fetches the player config for the current profile. fetchSdkConfig waits for initialization,
 * sends the request, and in debug builds merges in an override stored in preferences. It then
 * updates the store, commits preferences, runs the fetched and updated callbacks, and emits the
 * config. socialUiType maps each emitted config to a social UI choice. Failures in the SDK config
 * and availability fetches are reported or logged and not rethrown.
 */
package com.netflix.mediaclient.service.config

import com.netflix.games.social.ui.SocialUiType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.DebugUtils
import com.netflix.mediaclient.util.GsonUtils
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery as SdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.FeatureType
import com.netflix.nfgsdk.internal.graphql.data.type.SocialExperience
import com.netflix.nfgsdk.internal.requests.GameAvailabilityRequest
import com.netflix.nfgsdk.internal.requests.SdkConfigRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ConfigAgent(agent: SdkConfigAgentImpl) : ConfigAgentBase(agent) {

    /**
     * Each emitted config gives NONE unless some feature has type SOCIAL and enabled exactly true.
     * For example, a SOCIAL entry whose enabled is null still gives NONE.
     */
    val socialUiType: Flow<SocialUiType>
        get() = _gameConfig.map { value ->
            // Check if the SOCIAL feature is available.
            val socialEnabled = value.getFeatureConfig()?.getFeatures()
                ?.any { it.getType() == FeatureType.SOCIAL && it.getEnabled() == true } == true
            if (socialEnabled) {
                // Determine the type of experience for social.
                when (value.getSocialExperience()) {
                    SocialExperience.NONE -> SocialUiType.NONE
                    SocialExperience.NATIVE -> SocialUiType.NATIVE
                    SocialExperience.WEBVIEW -> SocialUiType.WEBVIEW
                    // Unknown or missing experience values fall back to NONE rather than failing.
                    SocialExperience.UNKNOWN__ -> SocialUiType.NONE
                    null -> SocialUiType.NONE
                }
            } else {
                SocialUiType.NONE
            }
        }

    private suspend fun fetchSdkConfig(source: FetchSource) {
        coroutineScope {
            try {
                Log.d("nf_config_agent", "Starting to fetch SDK Config source: ${source.getName()}")
                awaitInitialization()
                val request = SdkConfigRequest(sdkConfigParams, graphQLRepository)
                var response = request.fetch()
                // Check for override
                if (DebugUtils.isDebugBuild()) {
                    // Only debug builds read this override. It is passed to the merge together
                    // with the fetched response. If parsing fails, the error is logged and the
                    // fetched response is kept.
                    PreferenceUtils.getString(context, "override_ngpSdkConfig", null)?.let {
                        try {
                            val overrideConfig = GsonUtils.getGson().fromJson(it, SdkConfigQuery.NgpSdkConfig::class.java)
                            response = SdkConfigMerger.merge(overrideConfig, response)
                        } catch (e : Exception) {
                            Log.error("nf_config_agent", e, "Failed to parse override nfgSdkConfig from preferences")
                        }
                    }
                }
                // The store is updated and preferences committed before the callbacks and the
                // emission, so both run after the new config is stored.
                sdkConfigStore.update(response)
                PreferenceUtils.commit(context)
                onSdkConfigFetched(source)
                onSdkConfigUpdated()
                _gameConfig.emit(response)
            } catch (e: Exception) {
                // An exception at any step ends the sequence here, so nothing is emitted, though
                // earlier steps may already have run.
                ConfigErrorReporter.report("Failed to fetch SDK Config", e)
            }
        }
    }

    /**
     * Returns at once; the fetch runs in the caller's scope with the source set to Refresh.
     */
    fun refreshSdkConfig(scope: CoroutineScope) {
        scope.launch {
            fetchSdkConfig(FetchSource.Refresh)
        }
    }

    suspend fun fetchGameAvailability() {
        coroutineScope {
            try {
                Log.d("nf_config_agent", "Fetching game availability info.")
                val availability = GameAvailabilityRequest(graphQLRepository).fetch()
                availability?.getAvailabilityStatus()
                // Trial and availability status are applied only when present, but game details
                // are always passed on, possibly as null.
                availability?.getTrial()?.getStatus()?.let { updateTrialStatus(it) }
                availability?.getAvailabilityStatus()?.let { updateAvailabilityStatus(it) }
                updateGameDetails(availability?.getGameDetails())
            } catch (e: Throwable) {
                Log.e("nf_config_agent", "Failed to fetch game availability info.", e)
            }
        }
    }

    /**
     * Returns null without a request when no profile is selected. Unlike the other fetches,
     * exceptions from the repository are not caught here.
     */
    suspend fun fetchPlayerConfig(params: Map<String, String>): String? = coroutineScope {
        val profileGuid = profileManager.getCurrentProfileGuid()
        if (profileGuid == null) {
            Log.w("nf_config_agent", "Cannot fetch experimentation player config: no profile selected")
            return@coroutineScope null
        }
        experimentationRepository.fetchPlayerConfig(profileGuid, params)
    }

}
