package com.netflix.mediaclient.service.nrts.subscription

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.nrts.api.ConnectionState
import com.netflix.mediaclient.service.nrts.api.NrtsMessage
import com.netflix.mediaclient.service.nrts.api.NrtsTopic
import com.netflix.mediaclient.service.nrts.api.TopicResult
import com.netflix.mediaclient.service.nrts.impl.NrtsSubscription
import com.netflix.mediaclient.service.nrts.impl.client.SubscriptionClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * This handles creating and managing the [NrtsSubscription]s for all the topics.
 * @property transport subscribes and unsubscribes the topics on the server.
 * @property scope The scope to use when running jobs.
 */
internal class SubscriptionManager(
    transport: SubscriptionClient,
    private val scope: CoroutineScope,
) : SubscriptionCallback {

    /**
     * Companion object providing the log tag.
     */
    private companion object : LogTag("nf_nrts_SubscriptionManager")

    /**
     * Handler for the subscription topics.
     */
    private val handler: SubscriptionClient = transport

    /**
     * All the subscriptions in the manager.
     */
    private val subscriptions = ConcurrentHashMap<Int, NrtsSubscription>()

    /**
     * [TopicResult] flow so that player object can observe for them.
     */
    private val metricsEvents = MutableSharedFlow<TopicResult>()
    /**
     * No replay, so observers only get events emitted after they start collecting.
     */
    private val metricsEventsShared: SharedFlow<TopicResult> = metricsEvents

    /**
     * [ConnectionState] flow so that player object can observe for them.
     */
    private val compositeEvents = MutableSharedFlow<ConnectionState>()
    private val compositeEventsShared: SharedFlow<ConnectionState> = compositeEvents

    /**
     * Removes the subscription (topic) from being managed by this manager. Stops listening for events
     * for the topic subscribed.
     * @param topic The [Topic] to remove.
     */
    @Synchronized
    private fun removeSubscription(topic: NrtsTopic) {
        // Cancel the collector watcher first so a later change in collector count cannot subscribe
        // the topic again after it is removed.
        subscriptions.remove(topic.hashCode())?.countJob?.cancel()
        handler.unsubscribe(topic)
    }

    /**
     * @return [Flow] of [TopicResult]s.
     */
    fun observeMetricsEvents(): Flow<TopicResult> = metricsEventsShared

    /**
     * Subscribes to [Topic] and listens for events emitted for it.
     * @param topic The topic to listen to for events.
     * @return [Flow] of [NrtsMessage]s for the topic.
     */
    @Synchronized
    fun subscribe(
        topic: NrtsTopic,
    ): Flow<NrtsMessage> {
        // Entries are keyed by topic.hashCode(), so topics with equal hash codes share one
        // subscription.
        subscriptions[topic.hashCode()]
            ?.let {
                Log.d(
                    logTag,
                    "subscribe: subscription exist topic: $topic, just return shared flow",
                )
                // Every caller shares the same flow, and asSharedFlow() gives a read-only view so
                // callers cannot emit into it.
                return it.flow.asSharedFlow()
            }

        // emit never suspends. If a collector lags, the oldest buffered event is dropped so the
        // newest is kept. With no collectors, events are not stored.
        val flow = MutableSharedFlow<NrtsMessage>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

        // Follows whether the topic's flow has at least one collector.
        val job = flow.subscriptionCount.map { it > 0 }.dropWhile { !it }
            .distinctUntilChanged().onEach { hasSubscribers ->
                if (!hasSubscribers && handler.isConnected()) {
                    // There are no more active subscribers
                    handler.unsubscribe(topic)
                } else if (hasSubscribers) {
                    // Reached when the first collector appears, because the leading zero counts
                    // are dropped upstream, and again each time collectors return after none.
                    handler.subscribe(topic)
                }
            }.launchIn(scope)

        val subscription = NrtsSubscription(
            topic,
            flow,
            job,
        )
        // Stored under the same lock as the lookup above, so concurrent calls for one topic create
        // a single subscription.
        subscriptions[topic.hashCode()] = subscription
        return subscription.flow.asSharedFlow()
    }

    /**
     * Will unsubscribe from all the topics.
     */
    fun unsubscribeAll() = handler.unsubscribeAll()

    /**
     * Posts a [ConnectionState].
     * @param started If true it posts [ConnectionState.Open] otherwise
     * [ConnectionState.Close].
     */
    override fun onStateChanged(started: Boolean) {
        // emit on an unbuffered flow waits for every collector, so it is launched to keep this
        // callback from blocking.
        scope.launch {
            val compositeEvent = if (started) {
                ConnectionState.Open()
            } else {
                ConnectionState.Close()
            }
            compositeEvents.emit(compositeEvent)
        }
    }

    /**
     * @return [Flow] of [ConnectionState]s.
     */
    fun observeStateEvents(): Flow<ConnectionState> = compositeEventsShared

    /**
     * Posts a [TopicResult] for [topic].
     * @param topic The topic whose metrics event is posted.
     * @param started If true it posts [TopicResult.Success] otherwise
     * [TopicResult.Failure].
     */
    override fun onSubscriptionResult(topic: NrtsTopic, started: Boolean) {
        scope.launch {
            val event = if (started) {
                TopicResult.Success(
                    topic.name,
                )
            } else {
                // The callback reports only success or failure, so no specific reason is
                // available.
                TopicResult.Failure(topic.name, "unknown")
            }
            metricsEvents.emit(event)
        }
    }

    // Forwards a topic event to the subscription of its topic.
    override fun onTopicEvent(event: NrtsMessage) {
        subscriptions[event.topic.hashCode()]?.let {
            scope.launch {
                // Emitting before removal lets collectors see the Unsubscribed event before the
                // subscription is cancelled.
                it.flow.emit(event)
                // An unsubscribed event ends the subscription.
                if (event is NrtsMessage.EndOfTopic) removeSubscription(event.topic)
            }
        } ?: run {
            // Events for topics without a subscription are logged and dropped.
            Log.e(
                logTag,
                "Did not find subscription for event received for topic ${event.topic}",
            )
        }
    }

    /**
     * Will remove all the subscriptions whose topic is on the given channel.
     * @param type The channel of the topics to remove.
     */
    @Synchronized
    fun removeSubscriptionsForChannel(type: String) {
        // ConcurrentHashMap iteration tolerates the removals made in the loop, and the reentrant
        // lock lets removeSubscription run inside it.
        subscriptions.values.forEach {
            if (it.topic.name == type) {
                removeSubscription(it.topic)
            }
        }
    }
}
