/*
 * Reports network availability to the ProfileSync's metrics reporter each time the system signals
 * a usable network.
 */
package com.netflix.games.player.profiles

import android.net.ConnectivityManager
import android.net.Network

class NetworkAvailabilityCallback(private val sync: ProfileSync) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        sync.metricsReporter().reportAvailable()
    }
}
