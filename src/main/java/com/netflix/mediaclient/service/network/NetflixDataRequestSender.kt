package com.netflix.mediaclient.service.network

import com.netflix.mediaclient.servicemgr.NetflixDataRequest

/**
 * Sends data requests for the SDK.
 */
interface NetflixDataRequestSender {
    /**
     * Queues [request] for sending.
     *
     * @return true if the request was queued, false if it was not (for example a null request, or
     * one saved until the secure message layer is ready)
     */
    fun addRequest(request: NetflixDataRequest?): Boolean
}
