/*
 * Parses a raw incoming string and picks the handler for its type; the caller still has to call
 * handle on the result.
 */
package com.netflix.mediaclient.service.nrts.impl.handlers

import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.nrts.messages.errors.NrtsErrorListener
import com.netflix.mediaclient.service.nrts.impl.subscription.NrtsSubscriptionRegistry
import org.json.JSONException
import org.json.JSONObject

class NrtsMessageFactory(
    val registry: NrtsSubscriptionRegistry,
    private val environment: NrtsErrorListener
) {

    companion object : LogTag("nf_nrts_received_message")

    fun parse(json: String): NrtsHandler? =
        try {
            val jsonObject = JSONObject(json)
            /**
             * A missing category or type does not throw here; such messages, like those of another
             * category or an unknown type, yield null.
             */
            if (jsonObject.optString("category") == "nrts") {
                val type = jsonObject.optString("type")
                if (SubscriptionResponseHandler.isSubscriptionResponse(type)) {
                    // This handler gets the raw string to decode itself, while the data handler
                    // reuses the parsed object.
                    SubscriptionResponseHandler(
                        registry,
                        json
                    )
                } else if (MessagesHandler.isData(type)) {
                    MessagesHandler(registry, environment, jsonObject)
                } else {
                    null
                }
            } else {
                null
            }

        } catch (je: JSONException) {
            // Malformed JSON is reported to the listener and turned into null instead of being
            // rethrown.
            environment.onParseError(json, je)
            null
        }


}
