package com.netflix.mediaclient.service.nrts.impl

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.nrts.api.ConnectionState
import com.netflix.mediaclient.service.nrts.api.NrtsMessage
import com.netflix.mediaclient.service.nrts.api.NrtsTopic
import com.netflix.mediaclient.service.nrts.api.TopicResult
import com.netflix.mediaclient.service.nrts.subscription.SubscriptionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The NRTS client of [NrtsAgent]: subscribes to topics over the websocket agent's socket (reached
 * through [delegate]) while their flows are collected, and hands each topic's messages to its
 * flow.
 */
class NrtsClient(
    private val delegate: AgentDelegate,
    private val config: NrtsConfig,
    scope: CoroutineScope,
) : SubscriptionTarget {

    private val client =
        com.netflix.mediaclient.service.nrts.impl.client.NrtsClient(delegate, delegate, this)

    private val subscriptions = SubscriptionManager(client, scope)

    /**
     * Starts listening to the websocket, unless NRTS is disabled by [config].
     */
    fun initialize() {
        if (!config.enabled) {
            Log.d(TAG, "NRTS is disabled")
            return
        }
        delegate.connect()
        client.start()
    }

    /** The messages of [topic]; the topic is subscribed while the flow has collectors. */
    fun flowFor(topic: NrtsTopic): Flow<NrtsMessage> = subscriptions.subscribe(topic)

    fun metricsFlow(): Flow<TopicResult> = subscriptions.observeMetricsEvents()

    fun stateFlow(): Flow<ConnectionState> = subscriptions.observeStateEvents()

    /** Stops the subscription the server gave [subscriptionId]. */
    fun unsubscribe(subscriptionId: String) {
        client.getSubscription(subscriptionId)?.let { client.unsubscribe(it.topic) }
    }

    override fun setOpen(open: Boolean) {
        subscriptions.onStateChanged(open)
    }

    override fun addTopic(topic: NrtsTopic) {
        subscriptions.subscribe(topic)
    }

    override fun updateSubscription(topic: NrtsTopic, name: String) {
        Log.d(TAG, "subscribed to $name")
        subscriptions.onSubscriptionResult(topic, true)
    }

    override fun publish(messages: List<NrtsMessage>) {
        messages.forEach(subscriptions::onTopicEvent)
    }

    private companion object {
        const val TAG = "nf_nrts_client"
    }
}
