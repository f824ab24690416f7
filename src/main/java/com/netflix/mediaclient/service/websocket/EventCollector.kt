package com.netflix.mediaclient.service.websocket

/**
 * Is told each [WebSocketService.Action] of the websocket. A collector may hold actions back
 * (for instance until its own listener is there) and hand them on at [flush].
 */
interface EventCollector {

    fun collect(action: WebSocketService.Action)

    /** Hands on the actions held back. */
    fun flush()

    fun hasPending(): Boolean

    /** Whether actions are held back for the collector named [clId]. */
    fun hasPending(clId: String): Boolean
}
