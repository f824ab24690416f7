/*
 * Handles an NRTS "data" message by turning each entry of its messages array into a TopicData for
 * the matching registered subscription. Each TopicData is reported to the listener's onEvent,
 * stamps the subscription's updatedAt and is collected, and a terminating payload adds an
 * EndOfTopic right after it. Everything collected goes to the registry in a single publish call
 * after the loop.
 */
package com.netflix.mediaclient.service.nrts.impl.handlers

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.nrts.api.NrtsData
import com.netflix.mediaclient.service.nrts.api.NrtsMessage
import com.netflix.mediaclient.service.nrts.impl.subscription.NrtsSubscriptionRegistry
import com.netflix.mediaclient.service.nrts.messages.errors.NrtsErrorListener
import com.netflix.mediaclient.service.nrts.messages.errors.NrtsErrorLogger
import org.json.JSONException
import org.json.JSONObject

class MessagesHandler(
    val registry: NrtsSubscriptionRegistry,
    private val environment: NrtsErrorListener,
    private val jsonObject: JSONObject
) : NrtsHandler {

    companion object : LogTag("nf_nrts_SubscribeResponse_handler") {
        private const val data = "data"
        fun isData(type: String) = type == data
    }

    override fun type(): String {
        return data
    }

    @Throws(JSONException::class)
    override fun handle() {
        val messagesJSON = jsonObject.optJSONArray("messages")
        val messages: MutableList<NrtsMessage> = mutableListOf()
        if (messagesJSON != null) {
            for (i in 0 until messagesJSON.length()) {
                val messageJSON = messagesJSON.getJSONObject(i)
                // getString and getJSONObject throw JSONException when a field is missing, which
                // ends handle before publish, so none of the batch is delivered.
                val subscriptionId = messageJSON.getString("subscriptionId")
                val payload = messageJSON.getJSONObject("payload")
                val updatedAt = payload.optLong("updatedAt", 0)
                val isTerminating = payload.optBoolean("isTerminating", false)

                val subscription = registry.find(subscriptionId)
                if (subscription != null) {
                    val nrtsUpdateMessage = NrtsMessage.TopicData(
                        subscriptionId, updatedAt, NrtsData(payload), subscription.topic
                    ).also { m -> environment.onEvent(m) }
                    subscription.updatedAt = nrtsUpdateMessage.updatedAt
                    messages.add(nrtsUpdateMessage)

                    // For payload {updatedAt:5, isTerminating:true} on a known id, the list gets a
                    // TopicData with updatedAt 5 followed by an EndOfTopic for the same topic.
                    if (isTerminating) {
                        messages.add(NrtsMessage.EndOfTopic(subscription.topic))
                    }

                } else {
                    // An entry with an unknown id is logged and reported, then skipped; the rest
                    // of the batch still proceeds.
                    Log.error(logTag, "We can not found subscription for event $subscriptionId!")
                    NrtsErrorLogger.onMissingSubscriptionTopic(subscriptionId)
                }
            }
            // Called even when the list is empty, for example when no id matched.
            registry.publish(messages)
        } else {
            Log.error(logTag, "Messages are missing from JSON")
            environment.onMissingMessages(jsonObject.toString())
        }
    }
}
