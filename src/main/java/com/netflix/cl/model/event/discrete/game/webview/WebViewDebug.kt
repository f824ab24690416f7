package com.netflix.cl.model.event.discrete.game.webview

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Debug event of the social web view: the web view's metric id, the SDK version, the game play
 * session and the SDK flavour.
 */
open class WebViewDebug(
    val debugId: Long?,
    val apiName: String?,
    val gameId: String?,
    val sdkType: GameSdkType?,
    val timestamp: Long?,
    val trackingInfo: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("game.webview.WebViewDebug")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "debugId", debugId)
        ExtCLUtils.addStringToJson(json, "apiName", apiName)
        ExtCLUtils.addStringToJson(json, "gameId", gameId)
        ExtCLUtils.addObjectToJson(json, "sdkType", sdkType)
        ExtCLUtils.addObjectToJson(json, "timestamp", timestamp)
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo)
        return json
    }
}
