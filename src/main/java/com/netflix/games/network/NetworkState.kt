package com.netflix.games.network

/**
 * Point-in-time connectivity queries; ConnectivityNetworkState answers false whenever state cannot
 * be read.
 */
interface NetworkState {
    fun isMetered(): Boolean
    fun hasValidatedInternet(): Boolean
    fun isCellular(): Boolean

    /** An active network offers internet access (not necessarily validated yet). */
    fun isConnected(): Boolean

    /** Same as [isConnected]. */
    fun isOnline(): Boolean = isConnected()
}
