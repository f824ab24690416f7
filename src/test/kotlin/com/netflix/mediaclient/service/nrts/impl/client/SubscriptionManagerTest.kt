package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.service.nrts.api.NrtsTopic
import com.netflix.mediaclient.service.nrts.impl.NrtsParametersStringImpl
import com.netflix.mediaclient.service.nrts.impl.handlers.SubscriptionResponse.Item
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Live updates: the NRTS client's topic bookkeeping (SubscriptionManager, as NrtsClient builds it over the
 * socket's send): each new topic is sent once, a reopened socket gets all topics in one new request, and only the
 * answer to the latest request gives the topics their subscription ids.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionManagerTest {

    @Test
    fun topicsAreSentOnceResentTogetherOnReopenAndOnlyTheLatestAnswerCounts() {
        val sent = mutableListOf<JSONObject>()
        val manager = SubscriptionManager({ sent += JSONObject(it); true }, { sent += JSONObject(it); true })
        val friends = NrtsTopic("friends", NrtsParametersStringImpl())
        val presence = NrtsTopic("presence", NrtsParametersStringImpl())
        manager.subscribe(friends)
        manager.subscribe(friends)
        manager.subscribe(presence)
        assertEquals(listOf("O-1", "O-2"), sent.map { it.getJSONObject("payload").getString("id") })
        assertEquals("subscribe", sent[0].getString("type"))

        val reopen = JSONObject(manager.getSubscriptionRequestForAllSubscribedTopics()!!).getJSONObject("payload")
        assertEquals("O-3", reopen.getString("id"))
        assertEquals(2, reopen.getJSONArray("subscriptions").length())

        manager.handleResponse("O-1", listOf(Item("friends", "s-old")))
        assertNull(manager.findSubscription("s-old"))
        manager.handleResponse("O-3", listOf(Item("friends", "s-1"), Item("presence", "s-2")))
        assertEquals(presence, manager.findSubscription("s-2")!!.topic)

        manager.unsubscribe(presence)
        assertNull(manager.findSubscription("s-2"))
    }

    /**
     * The agent's own topic bookkeeping (subscription.SubscriptionManager, as nrts.impl.NrtsClient builds it) keys
     * topics by hash: a topic with string parameters is taken and asked of the server once when collected, and when
     * its last collector leaves while the socket is down it is not asked for again.
     */
    @Test
    fun aCollectedStringTopicIsAskedOnceAndNotAgainWhenItsLastCollectorLeavesOffline() {
        val asked = mutableListOf<String>()
        val transport = object : SubscriptionClient {
            override fun start() = Unit
            override fun subscribe(topic: NrtsTopic) { asked += "subscribe ${topic.name}" }
            override fun unsubscribe(topic: NrtsTopic) { asked += "unsubscribe ${topic.name}" }
            override fun unsubscribeAll() = Unit
            override fun subscribeAll(topics: List<NrtsTopic>) = Unit
            override fun isConnected() = false
            override fun isOpen() = false
            override fun getSubscription(name: String): Subscription? = null
        }
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val manager = com.netflix.mediaclient.service.nrts.subscription.SubscriptionManager(transport, scope)
        val topic = NrtsTopic("friends", NrtsParametersStringImpl())

        val collector = scope.launch { manager.subscribe(topic).collect { } }
        manager.subscribe(NrtsTopic("friends", NrtsParametersStringImpl()))
        assertEquals(listOf("subscribe friends"), asked)

        collector.cancel()
        assertEquals(listOf("subscribe friends"), asked)
    }
}
