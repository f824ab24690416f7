package com.netflix.cl.model.event.discrete

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event PushNotificationReceived. Each field goes into the JSON under its own name; null fields
 * are left out.
 */
class PushNotificationReceived(
    val delayMs: Number?,
    val isEnabled: Boolean?,
    val playContext: Any?,
    val pushIdContext: TrackingInfo?,
) : DiscreteEventTracked() {
    init {
        addContextType("PushNotificationReceived")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "delayMs", delayMs)
        ExtCLUtils.addObjectToJson(json, "isEnabled", isEnabled)
        ExtCLUtils.addObjectToJson(json, "playContext", playContext)
        ExtCLUtils.addObjectToJson(json, "pushIdContext", pushIdContext)
        return json
    }
}
