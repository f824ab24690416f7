package com.netflix.mediaclient.service.nrts.subscription

import com.netflix.mediaclient.service.nrts.api.NrtsMessage
import com.netflix.mediaclient.service.nrts.api.NrtsTopic

/**
 * Told what happens to the NRTS subscriptions (see [SubscriptionManager]).
 */
internal interface SubscriptionCallback {

    /** The transport opened ([started] true) or closed. */
    fun onStateChanged(started: Boolean)

    /** The subscription of [topic] succeeded ([started] true) or failed. */
    fun onSubscriptionResult(topic: NrtsTopic, started: Boolean)

    /** A message arrived for the topic of [event]. */
    fun onTopicEvent(event: NrtsMessage)
}
