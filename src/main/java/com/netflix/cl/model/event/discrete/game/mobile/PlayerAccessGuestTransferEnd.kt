/*
 * Reports the end of a guest transfer: the guest and member player ids, transfer type, result
 * value, cache flag, attempts, status and duration, alongside the request, session, SDK type and
 * tracking info. All thirteen values are read-only constructor properties. toJSONObject writes
 * them after the base event fields, one helper call per value.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.model.game.mobile.TransferType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.PlayerAccessGuestTransferEnd. Each field goes into the JSON under its own
 * name; null fields are left out.
 */
class PlayerAccessGuestTransferEnd(
    val guestPlayerId: String?,
    val memberPlayerId: String?,
    val transferType: TransferType?,
    val value: Any?,
    val isCached: Boolean?,
    val attempts: Number?,
    val statusCode: String?,
    val statusName: String?,
    val durationMs: Number?,
    val requestId: String?,
    val gamePlaySessionId: String?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.mobile.PlayerAccessGuestTransferEnd")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        // Both player ids are Strings and use the string helper, and their keys differ, so a guest
        // id and a member id never overwrite each other.
        ExtCLUtils.addStringToJson(json, "guestPlayerId", guestPlayerId)
        ExtCLUtils.addStringToJson(json, "memberPlayerId", memberPlayerId)
        ExtCLUtils.addObjectToJson(json, "transferType", transferType)
        ExtCLUtils.addObjectToJson(json, "value", value)
        ExtCLUtils.addObjectToJson(json, "isCached", isCached)
        ExtCLUtils.addObjectToJson(json, "attempts", attempts)
        ExtCLUtils.addStringToJson(json, "statusCode", statusCode)
        ExtCLUtils.addStringToJson(json, "statusName", statusName)
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs)
        // requestId is a String in this event, matching its start event, so it goes through the
        // string helper.
        ExtCLUtils.addStringToJson(json, "requestId", requestId)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
