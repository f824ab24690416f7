/*
 * Builds a discrete event tagged game.mobile.FetchPlayerAutoGenHandlesEnd from twelve nullable
 * values. These include a handles array, success and cache flags, an attempt count, outcome
 * strings, a duration, a request id and an SDK version. toJSONObject writes them onto the base
 * JSON: the three String fields go through addStringToJson and the other nine through
 * addObjectToJson.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.FetchPlayerAutoGenHandlesEnd. Each field goes into the JSON under its own
 * name; null fields are left out.
 */
class FetchPlayerAutoGenHandlesEnd(
    val handles: Array<*>?,
    val isCached: Boolean?,
    val value: Any?,
    val success: Boolean?,
    val attempts: Number?,
    val outcome: String?,
    val outcomeDetail: String?,
    val durationMs: Number?,
    val requestId: Any?,
    val sdkVersion: String?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.mobile.FetchPlayerAutoGenHandlesEnd")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        // handles is a star-projected Array, so elements of any type are allowed. The array is
        // kept by reference, so edits made to it before this call are reflected.
        ExtCLUtils.addObjectToJson(json, "handles", handles)
        ExtCLUtils.addObjectToJson(json, "isCached", isCached)
        ExtCLUtils.addObjectToJson(json, "value", value)
        // success and isCached are separate Boolean? flags, and nothing here ties one to the
        // other.
        ExtCLUtils.addObjectToJson(json, "success", success)
        ExtCLUtils.addObjectToJson(json, "attempts", attempts)
        ExtCLUtils.addStringToJson(json, "outcome", outcome)
        ExtCLUtils.addStringToJson(json, "outcomeDetail", outcomeDetail)
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs)
        ExtCLUtils.addObjectToJson(json, "requestId", requestId)
        ExtCLUtils.addStringToJson(json, "sdkVersion", sdkVersion)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
