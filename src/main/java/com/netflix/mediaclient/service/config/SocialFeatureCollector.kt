/*
 * Reduces each received config to one Boolean, whether the social feature is on, and forwards it
 * to the wrapped collector.
 */
package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery as GameConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.FeatureType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether the social feature is enabled in the received config.
 */
class SocialFeatureCollector(
    private val collector: FlowCollector<Boolean>
): FlowCollector<GameConfigQuery.Data> {
    override suspend fun emit(value: GameConfigQuery.Data) {
        // True only if some item has type SOCIAL and enabled exactly true; a null enabled value,
        // null features or a null items list all give false.
        val socialFeature = value.features()?.items()?.any { it.type() == FeatureType.SOCIAL && it.enabled() == true } ?: false
        Log.d("nf_config_agent", "socialFeatureEnabled: $socialFeature")
        collector.emit(socialFeature)
    }
}
