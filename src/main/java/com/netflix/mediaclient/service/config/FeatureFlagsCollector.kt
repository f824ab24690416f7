/*
 * Maps each config received from an upstream flow to one SocialFeatureFlags value and forwards it
 * to the wrapped downstream collector, so each config yields one emission.
 */
package com.netflix.mediaclient.service.config

import com.netflix.games.social.ui.FeatureFlag
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery as GameConfigQuery
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the social feature flags of the received config.
 */
class FeatureFlagsCollector(
    private val collector: FlowCollector<SocialFeatureFlags>
) : FlowCollector<GameConfigQuery.Data> {
    override suspend fun emit(value: GameConfigQuery.Data) {
        val snapshot = value.socialConfig()

        // Each flag falls back to false when socialConfig or its sub-config is null, so a config
        // with no social section emits all four disabled; the arguments are positional, so their
        // order decides which slot each flag fills.
        val flags = SocialFeatureFlags(
            FeatureFlag(snapshot?.spectator()?.enabled() ?: false),
            FeatureFlag(snapshot?.share()?.enabled() ?: false),
            FeatureFlag(snapshot?.restrictions()?.enabled() ?: false),
            FeatureFlag(snapshot?.invitations()?.enabled() ?: false)
        )
        Log.d("nf_config_agent", "socialFeatureFlagsChanged: $flags")
        collector.emit(flags)
    }
}
