package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.service.nrts.api.NrtsTopic
import com.netflix.mediaclient.service.nrts.impl.NrtsParametersStringImpl
import com.netflix.mediaclient.service.nrts.impl.handlers.SubscriptionResponse.Item
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Live updates (job 22): the NRTS client's topic bookkeeping (SubscriptionManager, as NrtsClient builds it over the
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
}
