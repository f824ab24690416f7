package com.netflix.mediaclient.service.nrts.impl.handlers

/**
 * Handles one NRTS message received on the websocket (see [NrtsMessageFactory.parse]).
 */
interface NrtsHandler {

    /** The message type this handler is for ("data", "subscriptionResponse"). */
    fun type(): String

    fun handle()
}
