/*
 * Builds a discrete event tagged game.mobile.CloudSaveEventStart from twelve nullable values. They
 * are the same fields as CloudSaveEventEnd without success, isCached, attempts, statusCode,
 * statusName and durationMs, so 12 plus those 6 gives End's 18. The context type is registered in
 * init, and toJSONObject appends the twelve to the JSON from DiscreteEvent.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.CloudSaveActionType
import com.netflix.cl.model.game.CloudSaveRequestType
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.CloudSaveEventStart. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class CloudSaveEventStart(
    val requestUuid: Any?,
    val snapshotId: String?,
    val requestType: CloudSaveRequestType?,
    val contentSize: Number?,
    val slotCount: Number?,
    val action: CloudSaveActionType?,
    val blobSize: Number?,
    val slotId: String?,
    val profileGuid: String?,
    val contextId: Any?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.mobile.CloudSaveEventStart")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        // The base object comes first, so its fields and the twelve keys below end up in one
        // JSONObject.
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "requestUuid", requestUuid)
        ExtCLUtils.addStringToJson(json, "snapshotId", snapshotId)
        ExtCLUtils.addObjectToJson(json, "requestType", requestType)
        // contentSize, slotCount and blobSize are Number?, so an Int, Long or Double may be
        // passed; the form that appears in the JSON depends on addObjectToJson.
        ExtCLUtils.addObjectToJson(json, "contentSize", contentSize)
        ExtCLUtils.addObjectToJson(json, "slotCount", slotCount)
        ExtCLUtils.addObjectToJson(json, "action", action)
        ExtCLUtils.addObjectToJson(json, "blobSize", blobSize)
        ExtCLUtils.addStringToJson(json, "slotId", slotId)
        ExtCLUtils.addStringToJson(json, "profileGuid", profileGuid)
        ExtCLUtils.addObjectToJson(json, "contextId", contextId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
