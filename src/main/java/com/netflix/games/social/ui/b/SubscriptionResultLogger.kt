/*
 * Logs each result from the agent's topicResults flow as one debug line naming the topic, with a
 * separate message for Success and for Failure; collectResults in SocialSubscriptionHandlerImpl is
 * what uses it.
 */
package com.netflix.games.social.ui.b

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.nrts.api.TopicResult as SubscriptionResult
import kotlinx.coroutines.flow.FlowCollector

internal object SubscriptionResultLogger : FlowCollector<SubscriptionResult> {
    override suspend fun emit(value: SubscriptionResult) {
        when (value) {
            is SubscriptionResult.Success -> Log.d(TAG, "Subscription successful! topic: ${value.topicName}")
            is SubscriptionResult.Failure -> Log.d(TAG, "Subscription failed topic: ${value.topicName}")
        }
    }

    private const val TAG = "nf_socialSubscriptionHandler"
}
