package com.netflix.mediaclient.service.nrts.impl

import com.netflix.mediaclient.service.websocket.WebSocketListener

/**
 * The websocket as the NRTS client uses it (see [AgentDelegate]).
 */
interface WebSocketClient {

    /** Sends [message]; false when the socket is not open or refused it. */
    fun send(message: String): Boolean

    /** Makes [listener] the one told about the socket's opening, closing and messages. */
    fun listen(listener: WebSocketListener)

    /** Whether the socket is open and authenticated. */
    fun isReady(): Boolean
}
