package com.netflix.mediaclient.service.nrts.impl

import com.netflix.mediaclient.service.nrts.api.NrtsMessage
import com.netflix.mediaclient.service.nrts.api.NrtsTopic

/**
 * Where the NRTS client hands what it learns: the socket's state, the topics it is given, the
 * subscriptions the server confirmed and the messages received for them.
 */
interface SubscriptionTarget {

    fun setOpen(open: Boolean)

    fun addTopic(topic: NrtsTopic)

    /** The server confirmed the subscription of [topic]; [name] is the topic name of its answer. */
    fun updateSubscription(topic: NrtsTopic, name: String)

    fun publish(messages: List<NrtsMessage>)
}
