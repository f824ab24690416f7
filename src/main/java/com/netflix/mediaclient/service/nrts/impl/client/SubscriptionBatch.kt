/*
 * Pairs a request id with its subscriptions, builds the request once when the batch is created,
 * and encodes it to JSON each time encode is called.
 */
package com.netflix.mediaclient.service.nrts.impl.client

internal class SubscriptionBatch(val id: String, val subscriptions: List<Subscription>) {
    private val request = SubscriptionHelper.createRequest(id, subscriptions)

    fun encode(): String = JsonConfig.json().let {
        it.encodeToString(SubscriptionRequest.serializer(), request)
    }

}
