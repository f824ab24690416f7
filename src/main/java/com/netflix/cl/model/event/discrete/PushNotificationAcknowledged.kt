package com.netflix.cl.model.event.discrete

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event PushNotificationAcknowledged. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class PushNotificationAcknowledged(
    val playContext: Any?,
    val isEnabled: Boolean?,
    val pushIdContext: TrackingInfo?,
) : DiscreteEventTracked() {
    init {
        addContextType("PushNotificationAcknowledged")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "playContext", playContext)
        ExtCLUtils.addObjectToJson(json, "isEnabled", isEnabled)
        ExtCLUtils.addObjectToJson(json, "pushIdContext", pushIdContext)
        return json
    }
}
