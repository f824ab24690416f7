package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.service.nrts.api.NrtsTopic

/**
 * Subscribes to NRTS topics over the websocket.
 */
interface SubscriptionClient {

    /** Starts listening to the websocket; tracked topics are subscribed when it is open. */
    fun start()

    fun subscribe(topic: NrtsTopic)

    fun unsubscribe(topic: NrtsTopic)

    /** Stops tracking every topic. */
    fun unsubscribeAll()

    /** Hands [topics] to the transport, which subscribes them when they are collected. */
    fun subscribeAll(topics: List<NrtsTopic>)

    fun isConnected(): Boolean

    fun isOpen(): Boolean

    /** The subscription with the server's subscription id [name], or null. */
    fun getSubscription(name: String): Subscription?
}
