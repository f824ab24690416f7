/*
 * Turns a config flow into a Boolean flow of the social feature state, collecting the source
 * through a SocialFeatureCollector that wraps each downstream collector.
 */
package com.netflix.mediaclient.service.config

import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery as GameConfigQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SocialFeatureFlow(private val flow: Flow<GameConfigQuery.Data>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(SocialFeatureCollector(collector))
    }
}
