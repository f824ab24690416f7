/*
 * Streams connection state, per-topic results and topic messages, and unsubscribes by subscription
 * id.
 */
package com.netflix.mediaclient.service.nrts.api

import kotlinx.coroutines.flow.Flow

interface NrtsTopicSource {

    fun connectionState(): Flow<ConnectionState>

    fun topicResults(): Flow<TopicResult>

    fun subscribe(topic: NrtsTopic): Flow<NrtsMessage>

    fun unsubscribe(subscriptionId: String)

    interface Marker
}
