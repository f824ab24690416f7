/*
 * Keeps the client's list of subscriptions and the batches that have been sent but not yet
 * answered, keyed by ids like "O-1". subscribe adds one subscription and sends it as a single-item
 * batch. getSubscriptionRequestForAllSubscribedTopics drops all pending batches and builds one
 * batch holding every subscription. handleResponse pairs a response with its batch by id and
 * copies the server ids onto the batch's subscriptions by position. Mutating methods lock on this
 * instance, and the shared ids come from one AtomicInteger.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.nrts.api.NrtsTopic
import com.netflix.mediaclient.service.nrts.impl.handlers.SubscriptionResponse
import java.util.concurrent.atomic.AtomicInteger

internal class SubscriptionManager(
    private val sendSubscriptionRequest: (String) -> Boolean, private val send: (String) -> Boolean
) {

    private object SubscriptionManagerLog :
        LogTag("nf_nrts_client_ClientSubscriptionManager")

    /**
     * Subscriptions start without an id and receive one in handleResponse.
     */
    private val subscriptions = mutableListOf<Subscription>()
    /**
     * An entry lives here from send until its response arrives, or until the next full resubscribe
     * clears the map.
     */
    private val batches = mutableMapOf<String, SubscriptionBatch>()
    /**
     * The counter starts at 1, so the first batch is "O-1" and the next is "O-2", whichever method
     * creates it.
     */
    private val nextId = AtomicInteger(1)

    /**
     * Subscriptions whose id has not been assigned yet will not match any id.
     */
    fun findSubscription(id: String): Subscription? = subscriptions.find { it.id == id }

    @Synchronized
    fun unsubscribe(topic: NrtsTopic) {
        // Matches by reference (===), so only subscriptions holding this exact topic instance are
        // removed.
        val toUnsubscribe = subscriptions.filter { it.topic === topic }
        if (toUnsubscribe.isEmpty()) {
            return
        } else {

            Log.debug(SubscriptionManagerLog.logTag,
                "unsubscribe:: removing ${toUnsubscribe.size} subscriptions of ${topic.name}."
            )
            // Removal is local only; no unsubscribe message is sent from here.
            subscriptions.removeAll(toUnsubscribe)
        }
    }

    @Synchronized
    fun unsubscribeAll() {
        subscriptions.clear()
    }

    fun getSubscriptionRequestForAllSubscribedTopics(): String? {
        synchronized(this) {
            // Clearing the map drops earlier pending batches, so late responses to their ids find
            // nothing in handleResponse.
            batches.clear()
            if (subscriptions.size > 0) {
                Log.debug("nf_nrts",
                    "getSubscriptionRequestForAllSubscribedTopics:" + subscriptions.size + " , " + subscriptions.toList().joinToString()
                )
                // The snapshot copy keeps the batch from changing when subscribe or unsubscribe
                // later edit the list.
                SubscriptionBatch("O-${nextId.getAndIncrement()}", subscriptions.toList()).also {
                    batches[it.id] = it
                }.also {
                    return it.encode()
                }
            } else {
                return null
            }
        }
    }

    @Synchronized
    fun handleResponse(id: String, items: List<SubscriptionResponse.Item>) {
        // Removing the batch means each response id is applied at most once; a repeated id finds
        // no batch.
        val batch = batches.remove(id)
        if (batch != null) {
            if (batch.id != id) {
                return
            }
            // Items are matched by position. With a batch of three and a count of 2, only
            // batch.subscriptions[0] and [1] receive items[0].id and items[1].id.
            val count = SubscriptionHelper.countMatches(items, subscriptions)
            for (i in 0 until count) {
                Log.debug(SubscriptionManagerLog.logTag,"Add subscription, success: " + items[i].name + ", id " + items[i].id + ", at " + i + " ")
                batch.subscriptions[i].id = items[i].id
            }
        }
    }


    @Synchronized
    fun subscribe(topic: NrtsTopic) {

        // Matches by equality (==). A repeat subscribe only logs a warning and sends nothing.
        subscriptions.find { it.topic == topic }?.also {
            Log.warn(SubscriptionManagerLog.logTag,"We are already subscribed to topic $topic. This should NOT happen!")
            return
        } ?: run {
            // The send result is ignored, and the batch stays pending until a response with its id
            // arrives.
            Subscription(topic).also {
                subscriptions.add(it)
            }.also { subscription ->
                SubscriptionBatch(
                    "O-${nextId.getAndIncrement()}", listOf(subscription)
                ).also {
                    batches[it.id] = it
                }.also { batch ->
                    sendSubscriptionRequest(batch.encode())
                }
            }

        }
    }
}
