/*
 * Handles a "subscriptionResponse" message by decoding the whole raw message with the default
 * kotlinx Json configuration into a SubscriptionResponse and handing it to the registry.
 */
package com.netflix.mediaclient.service.nrts.impl.handlers

import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.nrts.impl.subscription.NrtsSubscriptionRegistry
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class SubscriptionResponseHandler(
    val registry: NrtsSubscriptionRegistry,
    private val payload: String
) : NrtsHandler {
    companion object : LogTag("nf_nrts_SubscribeResponse_handler") {
        private const val subscriptionResponse = "subscriptionResponse"
        fun isSubscriptionResponse(type: String): Boolean = type == subscriptionResponse
    }

    override fun type(): String {
        return subscriptionResponse
    }

    @Throws(SerializationException::class)
    override fun handle() {
        // Malformed input or, under the default configuration, an unknown key throws
        // SerializationException, which leaves handle before the registry is called.
        val response: SubscriptionResponse = Json.decodeFromString(payload)
        registry.subscriptionResponse(response)
    }
}
