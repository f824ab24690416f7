/*
 * Parses a push message payload once, in the constructor, into a JSON object of tracking fields
 * that toJSONObject and toString then return. A localTrackingGuid value is first written under all
 * three tracking keys. A nested trackingInfo string that parses then wins outright; otherwise the
 * three keys are copied from the top level. Parse failures are logged and keep whatever was built
 * so far, so a null or malformed payload yields an empty object.
 */
package com.netflix.nfgsdk.internal.push

import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.Log
import org.json.JSONObject

/**
 * extract push message tracking data
 */
class PushTrackingInfo(payload: String?) : TrackingInfo {
    private val tag = "pushTrackingInfo"
    private val keyTrackingInfo = "trackingInfo"
    private val keyLocalTrackingGuid = "localTrackingGuid"
    private val keyMessageUuid = "messageUuid"
    private val keyTrackingUuid = "trackingUuid"
    private val keyMessageGuid = "messageGuid"
    private var trackingInfo = JSONObject()

    init {

        if (payload != null) {
            try {
                val pushPayloadJson = JSONObject(payload)
                if (pushPayloadJson.has(keyLocalTrackingGuid)) {
                    val localTrackingGuid = pushPayloadJson.optString(keyLocalTrackingGuid)
                    trackingInfo.putOpt(keyTrackingUuid, localTrackingGuid)
                    trackingInfo.putOpt(keyMessageUuid, localTrackingGuid)
                    trackingInfo.putOpt(keyMessageGuid, localTrackingGuid)
                }

                if (pushPayloadJson.has(keyTrackingInfo)) {
                    val rawTrackingInfo = pushPayloadJson.optString(keyTrackingInfo)
                    try {
                        // Replaces the whole object, so keys set from localTrackingGuid above are
                        // not kept.
                        trackingInfo = JSONObject(rawTrackingInfo)
                    } catch (e2: Exception) {
                        Log.error(tag, e2, "can't parse push trackingInfo $rawTrackingInfo")
                    }
                } else {
                    // Top-level copies overwrite any localTrackingGuid value stored under the same
                    // key.
                    copyIfPresent(keyTrackingUuid, pushPayloadJson, trackingInfo)
                    copyIfPresent(keyMessageUuid, pushPayloadJson, trackingInfo)
                    copyIfPresent(keyMessageGuid, pushPayloadJson, trackingInfo)
                }
            } catch (e: Exception) {
                Log.error(tag, e, "can't parse push payload $payload")
            }
        }
    }

    private fun copyIfPresent(key: String, fromJson: JSONObject, toJson: JSONObject) {
        try {
            if (fromJson.has(key)){
                toJson.putOpt(key, fromJson.optString(key))
            }
        } catch (e: Exception) {
            Log.warn(tag, "can't parse $key")
        }
    }

    override fun toJSONObject(): JSONObject {
        return trackingInfo
    }

    override fun toString(): String {
        return trackingInfo.toString()
    }
}
