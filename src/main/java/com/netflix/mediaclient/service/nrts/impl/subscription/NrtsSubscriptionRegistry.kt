package com.netflix.mediaclient.service.nrts.impl.subscription

import com.netflix.mediaclient.service.nrts.api.NrtsMessage
import com.netflix.mediaclient.service.nrts.impl.client.Subscription
import com.netflix.mediaclient.service.nrts.impl.handlers.SubscriptionResponse

/**
 * The subscriptions the NRTS message handlers work on.
 */
interface NrtsSubscriptionRegistry {

    /** The subscription the server gave [subscriptionId], or null. */
    fun find(subscriptionId: String): Subscription?

    /** Hands [messages] to the collectors of their topics. */
    fun publish(messages: List<NrtsMessage>)

    /** Takes the subscription ids of [response] into the subscriptions it answers. */
    fun subscriptionResponse(response: SubscriptionResponse)
}
