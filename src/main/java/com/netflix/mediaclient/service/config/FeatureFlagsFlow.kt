/*
 * Adapts a config flow into a flow of social feature flags: each collect wraps the downstream
 * collector in a FeatureFlagsCollector and collects the source through it, so every collector
 * starts its own collection of the source.
 */
package com.netflix.mediaclient.service.config

import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery as GameConfigQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FeatureFlagsFlow(private val flow: Flow<GameConfigQuery.Data>) : Flow<SocialFeatureFlags> {

    override suspend fun collect(collector: FlowCollector<SocialFeatureFlags>) {
        flow.collect(FeatureFlagsCollector(collector))
    }
}
