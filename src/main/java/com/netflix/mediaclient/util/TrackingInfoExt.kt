/*
 * Wraps JSON objects as TrackingInfo and merges two TrackingInfo values key by key into a new
 * MergedTrackingInfo.
 */
package com.netflix.mediaclient.util

import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.Log
import org.json.JSONException
import org.json.JSONObject

/**
 * Extension function for converting a [JSONObject] to [TrackingInfo]
 */
fun JSONObject.toTrackingInfo(): TrackingInfo {
    return JsonTrackingInfo(this)
}

/**
 * Extension function for merging two [TrackingInfo] together.
 */
@Throws(JSONException::class)
fun TrackingInfo?.mergeTrackingInfo(other: TrackingInfo?): TrackingInfo? {
    Log.putMetric("TrackingInfoExt", "this: $this, other: $other")

    var json = this?.toJSONObject()
    val otherJson = other?.toJSONObject()

    // If one side is null, the other side's JSON is wrapped as it is, and two nulls give null.
    // Otherwise keys from this are copied first and then those from other, so other wins on a
    // shared key. For example, {a:1,b:2} merged with {b:3} gives {a:1,b:3}.
    json = when {
        json == null -> otherJson
        otherJson == null -> json
        else -> {
            val merge = JSONObject()
            val jsonKeys = json.keys()
            val otherKeys = otherJson.keys()
            while (jsonKeys.hasNext()) {
                val item = jsonKeys.next()
                merge.put(item, json[item])
            }
            while (otherKeys.hasNext()) {
                val item = otherKeys.next()
                merge.put(item, otherJson[item])
            }
            merge
        }
    }
    return json?.let { MergedTrackingInfo(it) }
}
