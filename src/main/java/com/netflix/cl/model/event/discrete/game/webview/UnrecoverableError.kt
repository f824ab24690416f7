/*
 * Logs a game web view error under the UnrecoverableError context type, with the same twelve
 * fields as ErrorOccurred. These are the error id, reason, type, extra, HTTP status and
 * ErrorDetails, plus metric, SDK, session and timestamp identifiers. The two classes share no
 * code, so a field added to one must be added to the other by hand to keep their JSON aligned.
 * init registers the context type, and toJSONObject appends the fields to DiscreteEvent's JSON.
 */
package com.netflix.cl.model.event.discrete.game.webview

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.model.game.webview.ErrorReason
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * CL event game.webview.UnrecoverableError. Each field goes into the JSON under its own name; null
 * fields are left out.
 */
class UnrecoverableError(
    val errorId: Any?,
    val reason: ErrorReason?,
    val errorType: ErrorType?,
    val extra: Any?,
    val httpStatus: Number?,
    val errorDetails: ErrorDetails?,
    val metricId: Long?,
    val sdkVersion: String?,
    val gamePlaySessionId: String?,
    val gameSdkType: GameSdkType?,
    val timestamp: Long?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        // This context type string is the only thing that tells the serialized event apart from
        // ErrorOccurred, whose field keys are identical.
        addContextType("game.webview.UnrecoverableError")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "errorId", errorId)
        ExtCLUtils.addObjectToJson(json, "reason", reason)
        ExtCLUtils.addObjectToJson(json, "errorType", errorType)
        // extra and errorId are Any?, so callers may pass strings, numbers or JSON structures;
        // this method does no conversion.
        ExtCLUtils.addObjectToJson(json, "extra", extra)
        ExtCLUtils.addObjectToJson(json, "httpStatus", httpStatus)
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails)
        ExtCLUtils.addObjectToJson(json, "metricId", metricId)
        ExtCLUtils.addStringToJson(json, "sdkVersion", sdkVersion)
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId)
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType)
        ExtCLUtils.addObjectToJson(json, "timestamp", timestamp)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
