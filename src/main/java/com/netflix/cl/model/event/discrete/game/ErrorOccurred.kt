/*
 * Serializes the game.ErrorOccurred discrete event. The constructor chain records the event's type
 * names, then toJSONObject writes those names followed by the error's fields: id, type, info text,
 * details, gameplay session id, SDK type and tracking payload. The only state is these constructor
 * values and the inherited type list.
 */
package com.netflix.cl.model.event.discrete.game

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.ErrorOccurred. Each field goes into the JSON under its own name; null fields are
 * left out.
 */
class ErrorOccurred(
    val errorId: Any?,
    val errorType: ErrorType?,
    val info: String?,
    val errorDetails: ErrorDetails?,
    val gamePlaySessionId: String?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        // This runs after DiscreteEvent's init, so the type list becomes ["DiscreteEvent",
        // "game.ErrorOccurred"] and getType() returns "ErrorOccurred".
        addContextType("game.ErrorOccurred")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        // The base object has to come first, because it carries the "type" array; the fields below
        // are added beside it.
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "errorId", errorId)
        ExtCLUtils.addObjectToJson(json, "errorType", errorType)
        ExtCLUtils.addStringToJson(json, "info", info)
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
