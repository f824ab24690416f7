package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.service.nrts.api.NrtsTopic

/**
 * A topic the client subscribes to.
 *
 * @property id the subscription id the server gave the topic; null until its answer came
 * @property updatedAt the time of the last message received for the subscription
 */
data class Subscription(val topic: NrtsTopic) {
    var id: String? = null
    var updatedAt: Long = 0L
}
