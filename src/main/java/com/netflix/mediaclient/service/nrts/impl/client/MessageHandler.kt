package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.service.nrts.impl.handlers.SubscriptionResponse

/**
 * Handles what the NRTS client receives on the websocket.
 */
interface MessageHandler {

    /**
     * @return true when [message] was an NRTS message and was handled.
     */
    fun handleMessage(message: String): Boolean

    /** Takes the server's answer to a subscription request. */
    fun handleResponse(result: SubscriptionResponse)
}
