package com.netflix.mediaclient.service.websocket

/**
 * Listens to the websocket of the websocket agent: its opening (after authentication), its
 * closing and each message from the server.
 */
interface WebSocketListener {

    fun onOpen(info: WebsocketAgentContract.ConnectionStatus)

    fun onClose()

    /**
     * @return true when the listener handled [message].
     */
    fun handleMessage(message: String): Boolean
}
