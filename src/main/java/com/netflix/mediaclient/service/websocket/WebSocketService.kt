package com.netflix.mediaclient.service.websocket

/**
 * The websocket agent as other agents see it: its connection state, the messages it sends and
 * the collectors that are told what happens on the socket.
 */
interface WebSocketService {

    /**
     * Adds a collector; it gets every [Action] from then on.
     */
    fun addCollector(collector: EventCollector)

    fun state(): WebsocketAgentContract.ConnectionState

    /**
     * Whether an action is held back for the collector named [clId].
     */
    fun hasPending(clId: String): Boolean

    /**
     * Sends [message] on the open socket; false when no socket is open or the send was refused.
     */
    fun sendMessage(message: String): Boolean

    /**
     * What happens on the socket, as handed to the collectors.
     */
    sealed interface Action {
        /** The socket is open and authenticated. */
        data class Opened(val status: WebsocketAgentContract.ConnectionStatus) : Action

        /** The socket was closed. */
        data object Closed : Action

        /** A text message from the server (other than the socket's own control messages). */
        data class Message(val text: String) : Action
    }
}
