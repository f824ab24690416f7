/*
 * Topic messages are either TopicData, which carries a subscription id, update time and payload,
 * or EndOfTopic.
 */
package com.netflix.mediaclient.service.nrts.api

sealed interface NrtsMessage {

    val topic: NrtsTopic

    data class TopicData(
        val subscriptionId: String,
        val updatedAt: Long,
        val data: NrtsData,
        override val topic: NrtsTopic
    ) : NrtsMessage

    data class EndOfTopic(override val topic: NrtsTopic) : NrtsMessage
}
