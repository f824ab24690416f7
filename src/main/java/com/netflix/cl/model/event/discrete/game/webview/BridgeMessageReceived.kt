package com.netflix.cl.model.event.discrete.game.webview

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.model.game.webview.BridgeMessageDirection

/**
 * CL event game.webview.BridgeMessageReceived. Each field goes into the JSON under its own name;
 * null fields are left out.
 */
class BridgeMessageReceived(
    message: String?,
    payload: Any?,
    direction: BridgeMessageDirection?,
    metricId: Long?,
    sdkVersion: String?,
    gamePlaySessionId: String?,
    gameSdkType: GameSdkType?,
    timestamp: Long?,
    trackingInfo: TrackingInfo?,
) : BridgeMessage(message, payload, direction, metricId, sdkVersion, gamePlaySessionId, gameSdkType, timestamp, trackingInfo) {
    init {
        addContextType("game.webview.BridgeMessageReceived")
    }
}
