package com.netflix.games.cl

import com.netflix.cl.model.TrackingInfo
import org.json.JSONObject

// The JSON is rebuilt from the wrapped info on every call.
fun withField(info: TrackingInfo, field: String, value: String?): TrackingInfo {
    return object : TrackingInfo {
        override fun toJSONObject(): JSONObject = buildJson(value, info, field)
    }
}

/**
 * A null value leaves the wrapped JSON as is; otherwise the field is added or replaced.
 */
private fun buildJson(value: String?, info: TrackingInfo, field: String): JSONObject = if (value != null) {
    info.toJSONObject().put(field, value) ?: info.toJSONObject()
} else {
    info.toJSONObject()
}
