/*
 * Connection is either Open or Close, each with a defaulted isOpen flag.
 */
package com.netflix.mediaclient.service.nrts.api

sealed class ConnectionState {

    data class Open(val isOpen: Boolean = true) : ConnectionState()

    data class Close(val isOpen: Boolean = false) : ConnectionState()
}
