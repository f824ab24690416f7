/*
 * Reports a parental gate failure with location, HTTP status, attempts, ErrorType, duration and
 * ErrorDetails, tied to the play session, trace id, SDK type and tracking info. Construction
 * registers the context type, and toJSONObject adds the ten values to the base event JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.model.game.mobile.ParentalGateLocation
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.mobile.ShowParentalGateError. Each field goes into the JSON under its own name;
 * null fields are left out.
 */
class ShowParentalGateError(
    val location: ParentalGateLocation?,
    val httpStatus: Number?,
    val attempts: Number?,
    val errorType: ErrorType?,
    val gamePlaySessionId: String?,
    val durationMs: Number?,
    val errorDetails: ErrorDetails?,
    val traceId: Any?,
    val gameSdkType: GameSdkType?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.mobile.ShowParentalGateError")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "location", location)
        // httpStatus is a Number?, so for a status of 403 the helper receives the number 403, and
        // null is passed through for the helper to handle.
        ExtCLUtils.addObjectToJson(json, "httpStatus", httpStatus)
        ExtCLUtils.addObjectToJson(json, "attempts", attempts)
        ExtCLUtils.addObjectToJson(json, "errorType", errorType)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs)
        // errorDetails and errorType are model objects, and their JSON form depends on the object
        // helper.
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails)
        ExtCLUtils.addObjectToJson(json, "traceId", traceId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
