package com.netflix.mediaclient.service.network.status

/** Whether the realtime (NRTS) connection is up, as the social UI agent follows it. */
sealed class ConnectionStatus {
    object Connected : ConnectionStatus() {
        override fun toString(): String = "Connected"
    }

    object Disconnected : ConnectionStatus() {
        override fun toString(): String = "Disconnected"
    }
}
