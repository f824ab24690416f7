/*
 * Registers a caller-supplied ConnectivityManager.NetworkCallback for networks that offer internet
 * and have been validated, so the callback is told when such a network appears or goes away. Any
 * exception thrown while getting the service or registering is caught here. It is written to the
 * local log and sent as a network-type ErrorOccurred event carrying the game play session id and
 * SDK type. It is never passed on to the caller.
 */
package com.netflix.mediaclient.service.websocket

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider

/**
 * Just to listen for network availability status change.
 */
class NetworkAvailabilityMonitor {
    private val TAG = "nf_websocket_network"

    @Suppress("SwallowedException")
    fun registerNetworkListener(
        context: Context,
        networkListener: ConnectivityManager.NetworkCallback,
    ) {
        Log.d(TAG, "Listening for network availability...")
        val error: Throwable
        try {
            val connM = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Because both capabilities are required, a network that is connected but not yet
            // validated is not reported to the callback as available.
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .build()
            connM.registerNetworkCallback(request, networkListener)
        } catch (e: Throwable) {
            // Catching Throwable covers a failed cast of the system service as well as
            // registration errors, so the listener stays unregistered and nothing is returned to
            // say so.
            error = e
            Log.logException(TAG, error, "registerNetworkListener: failed")
            Logger.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.network,
                    null,
                    ErrorDetails(
                        "registerNetworkListener: failed",
                        "registerNetworkListener: failed",
                        null,
                        Log.getStackTrace(error),
                        null,
                    ),
                    NetflixPlatformProvider.getGamePlaySessionId(),
                    NetflixPlatformProvider.getGameSdkType(),
                    null,
                )
            )
        }
    }
}
