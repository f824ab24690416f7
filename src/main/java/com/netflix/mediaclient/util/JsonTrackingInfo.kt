package com.netflix.mediaclient.util

import com.netflix.cl.model.TrackingInfo
import org.json.JSONObject

/**
 * A [TrackingInfo] implementation which wraps the JSON object given.
 */
class JsonTrackingInfo(private val json: JSONObject) : TrackingInfo {
  override fun toJSONObject(): JSONObject {
    // Returns the wrapped object itself, so caller edits appear in later output.
    return json
  }

  override fun toString(): String {
    return json.toString()
  }
}
