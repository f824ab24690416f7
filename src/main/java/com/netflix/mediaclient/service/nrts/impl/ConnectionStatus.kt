package com.netflix.mediaclient.service.nrts.impl

/**
 * Whether the NRTS transport is connected.
 */
interface ConnectionStatus {
    fun isConnected(): Boolean
}
