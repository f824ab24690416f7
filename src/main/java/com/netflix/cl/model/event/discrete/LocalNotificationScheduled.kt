package com.netflix.cl.model.event.discrete

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event LocalNotificationScheduled. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class LocalNotificationScheduled(
    val notificationTime: Any?,
    val metadata: Any?,
    val playContext: Any?,
    val pushIdContext: TrackingInfo?,
) : DiscreteEventTracked() {
    init {
        addContextType("LocalNotificationScheduled")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "notificationTime", notificationTime)
        ExtCLUtils.addObjectToJson(json, "metadata", metadata)
        ExtCLUtils.addObjectToJson(json, "playContext", playContext)
        ExtCLUtils.addObjectToJson(json, "pushIdContext", pushIdContext)
        return json
    }
}
