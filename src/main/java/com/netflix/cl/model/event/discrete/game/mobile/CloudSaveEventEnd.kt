/*
 * Builds a discrete event tagged game.mobile.CloudSaveEventEnd from eighteen nullable values such
 * as sizes, slot and snapshot ids, attempts, status and duration. The init block registers the
 * context type at construction. toJSONObject appends the values to the base JSON: the five String
 * fields go through addStringToJson and the other thirteen through addObjectToJson.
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
 * CL event game.mobile.CloudSaveEventEnd. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class CloudSaveEventEnd(
    val success: Boolean?,
    val requestUuid: Any?,
    val requestType: CloudSaveRequestType?,
    val contentSize: Number?,
    val slotCount: Number?,
    val action: CloudSaveActionType?,
    val blobSize: Number?,
    val slotId: String?,
    val snapshotId: String?,
    val isCached: Boolean?,
    val attempts: Number?,
    val statusCode: String?,
    val profileGuid: String?,
    val statusName: String?,
    val durationMs: Number?,
    val contextId: Any?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.mobile.CloudSaveEventEnd")
    }

    /**
     * Declares JSONException for Java callers, since Kotlin has no checked exceptions. Nothing
     * here catches it, so a failure in the base call or in any helper ends the method without
     * returning JSON.
     */
    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        // success and isCached are Boolean?, so null stays distinct from false.
        ExtCLUtils.addObjectToJson(json, "success", success)
        // requestUuid and contextId are also written by CloudSaveEventStart under the same keys,
        // so the start and end records share those names.
        ExtCLUtils.addObjectToJson(json, "requestUuid", requestUuid)
        ExtCLUtils.addObjectToJson(json, "requestType", requestType)
        ExtCLUtils.addObjectToJson(json, "contentSize", contentSize)
        ExtCLUtils.addObjectToJson(json, "slotCount", slotCount)
        ExtCLUtils.addObjectToJson(json, "action", action)
        ExtCLUtils.addObjectToJson(json, "blobSize", blobSize)
        ExtCLUtils.addStringToJson(json, "slotId", slotId)
        ExtCLUtils.addStringToJson(json, "snapshotId", snapshotId)
        ExtCLUtils.addObjectToJson(json, "isCached", isCached)
        ExtCLUtils.addObjectToJson(json, "attempts", attempts)
        ExtCLUtils.addStringToJson(json, "statusCode", statusCode)
        ExtCLUtils.addStringToJson(json, "profileGuid", profileGuid)
        ExtCLUtils.addStringToJson(json, "statusName", statusName)
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs)
        ExtCLUtils.addObjectToJson(json, "contextId", contextId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
