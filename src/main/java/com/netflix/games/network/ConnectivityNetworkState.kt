/*
 * Answers NetworkState queries about the currently active network from Android's
 * ConnectivityManager. Each instance method delegates to a public companion function, which can
 * also be called without an instance. Every call queries the system service again, so nothing is
 * cached. The capability checks go through activeCapabilities, which turns a missing service,
 * missing capabilities or a SecurityException into null, and null is read as false.
 */
package com.netflix.games.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.ConnectivityUtils

class ConnectivityNetworkState(
    context: Context,
) : NetworkState {

    /**
     * Holding the application context rather than the passed one avoids keeping a shorter-lived
     * context, such as an Activity, alive.
     */
    private val appContext: Context = context.applicationContext

    override fun isMetered(): Boolean = isMeteredNetwork(appContext)

    override fun hasValidatedInternet(): Boolean = hasValidatedInternetAccess(appContext)

    override fun isCellular(): Boolean = hasCellularTransport(appContext)

    /**
     * Unlike the other three checks, connectivity comes from ConnectivityUtils rather than from
     * this class's companion functions.
     */
    override fun isConnected(): Boolean = ConnectivityUtils.isConnected(appContext)

    companion object {
        private fun connectivityManager(context: Context): ConnectivityManager? =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        /**
         * Returns capabilities of the active network, or null if none.
         * A [SecurityException] from [ConnectivityManager.getNetworkCapabilities] is logged and yields null.
         */
        private fun activeCapabilities(context: Context): NetworkCapabilities? {
            return try {
                val cm = connectivityManager(context) ?: return null
                val active = cm.activeNetwork
                cm.getNetworkCapabilities(active) ?: return null
            } catch (se: SecurityException) {
                Log.error("nf_ConnectivityService", "ConnectivityManager.getNetworkCapabilities failed", se)
                null
            }
        }

        /** Active network advertises internet access and has been validated. */
        fun hasValidatedInternetAccess(context: Context): Boolean {
            val caps = activeCapabilities(context) ?: return false
            // Both capabilities are required, so a network that claims internet but is not yet
            // validated, such as one behind a captive portal, gives false.
            return (caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
        }

        /** Active transport is cellular. */
        fun hasCellularTransport(context: Context): Boolean {
            val caps = activeCapabilities(context) ?: return false
            return caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        }

        /**
         * Active network is metered and background data is restricted by Data Saver.
         */
        fun isMeteredNetwork(context: Context): Boolean {
            // Reads the manager directly instead of going through activeCapabilities. It returns
            // false when the service is unavailable.
            val cm = connectivityManager(context) ?: return false
            val isMobileNetwork = cm.isActiveNetworkMetered
            val isDataSaverEnabled =
                cm.restrictBackgroundStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
            // True only when both conditions hold: a metered network with Data Saver off gives
            // false, and so does an unmetered Wi-Fi network with Data Saver on.
            return isMobileNetwork && isDataSaverEnabled
        }
    }
}
