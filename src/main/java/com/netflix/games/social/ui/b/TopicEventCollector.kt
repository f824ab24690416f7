/*
 * Collects one topic's event flow for SocialSubscriptionHandlerImpl.collectEvents. It logs every
 * event, then hands it to the owner's eventStore or its eventHandler, so each event goes to
 * exactly one of them, tagged with this collector's topic.
 */
package com.netflix.games.social.ui.b

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.nrts.api.NrtsMessage as NrtsEvent
import kotlinx.coroutines.flow.FlowCollector

internal class TopicEventCollector(
    private val topic: String,
    private val owner: SocialSubscriptionHandlerImpl
) : FlowCollector<NrtsEvent> {

    override suspend fun emit(event: NrtsEvent) {
        Log.d(TAG, "Received event $event for topic $topic")
        // Events the store does not take are passed straight to the handler.
        if (!owner.eventStore.offer(topic, event)) {
            owner.eventHandler.handleEvent(topic, event)
        }
    }

    companion object {
        private const val TAG = "nf_socialSubscriptionHandler"
    }
}
