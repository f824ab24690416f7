package com.netflix.mediaclient.service.nrts.impl.handlers

import kotlinx.serialization.Serializable

/**
 * The server's answer to a subscription request (category "nrts", type "subscriptionResponse"):
 * for the request [Payload.id] it names, per requested topic, the subscription id the server gave
 * it, in the order of the request.
 */
@Serializable
data class SubscriptionResponse(
    val category: String,
    val type: String,
    val payload: Payload,
) {
    /** The id of the answered request ("O-1", ...). */
    val id: String
        get() = payload.id

    val items: List<Item>
        get() = payload.items

    @Serializable
    data class Payload(val id: String, val items: List<Item>)

    /**
     * @property name the topic's name
     * @property id the subscription id; null when the topic was not subscribed
     */
    @Serializable
    data class Item(val name: String, val id: String? = null)
}
