package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Start of a public API call made by the game: the request id the call is traced with, the game
 * play session and the SDK flavour.
 */
open class ApiStartMobile(
    val apiName: String?,
    val gameId: String?,
    val sdkType: GameSdkType?,
    val timestamp: Long?,
) : DiscreteEvent() {
    init {
        addContextType("game.mobile.ApiStartMobile")
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addStringToJson(json, "apiName", apiName)
        ExtCLUtils.addStringToJson(json, "gameId", gameId)
        ExtCLUtils.addObjectToJson(json, "sdkType", sdkType)
        ExtCLUtils.addObjectToJson(json, "timestamp", timestamp)
        return json
    }
}
