/*
 * Builds the payload that subscribes a list of topics under one request id, each topic with its
 * name and its parameters as JSON. countMatches pairs a server answer with the subscriptions by
 * position: 3 answer items against 2 subscriptions give 2 pairs.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.service.nrts.api.NrtsParameters
import com.netflix.mediaclient.service.nrts.impl.NrtsParametersJsonImpl
import com.netflix.mediaclient.service.nrts.impl.NrtsParametersStringImpl
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

internal object SubscriptionHelper {

    /**
     * The request subscribing to the topics of [subscriptions] under the request id [id].
     */
    fun createRequest(id: String, subscriptions: List<Subscription>): SubscriptionRequest =
        SubscriptionRequest(
            SubscriptionPayload(
                id,
                subscriptions.map { SubscriptionPayload.Topic(it.topic.name, toJson(it.topic.parameters)) },
            )
        )

    /**
     * How many answer [items] can be paired, by position, with [subscriptions].
     */
    fun <T> countMatches(items: List<T>, subscriptions: List<Subscription>): Int =
        minOf(items.size, subscriptions.size)

    /**
     * JSON parameters are re-parsed from their text; string parameters become a JSON string, or
     * null when the value is null; any other kind sends no parameters.
     */
    private fun toJson(parameters: NrtsParameters): JsonElement? = when (parameters) {
        is NrtsParametersJsonImpl -> Json.parseToJsonElement(parameters.json().toString())
        is NrtsParametersStringImpl -> parameters.valueAsString?.let { JsonPrimitive(it) }
        else -> null
    }
}
