package com.netflix.mediaclient.service.nrts.impl.client

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The payload of a subscription request: the request's [id] ("O-1", ...) and its topics, each
 * with its parameters, in the order the server answers them.
 */
@Serializable
data class SubscriptionPayload(
    val id: String,
    val subscriptions: List<Topic>,
) {
    @Serializable
    data class Topic(val name: String, val parameters: JsonElement? = null)
}
