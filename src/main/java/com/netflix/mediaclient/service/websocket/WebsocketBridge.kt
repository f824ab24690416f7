package com.netflix.mediaclient.service.websocket

/**
 * The websocket connection of the SDK (see [WebsocketBridgeImpl]).
 */
interface WebsocketBridge {

    /** Starts following login, app and network state and opens the socket when it may. */
    fun start()

    /** Sends [event] on the open socket; false when there is none or the send was refused. */
    fun sendMessage(event: String): Boolean

    fun getConnectionInfo(): WebsocketAgentContract.ConnectionStatus
}
