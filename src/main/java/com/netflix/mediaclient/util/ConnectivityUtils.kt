package com.netflix.mediaclient.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.netflix.mediaclient.Log
import kotlin.jvm.JvmStatic

object ConnectivityUtils {

    private const val TAG = "nf_net"

    @JvmStatic
    fun activeCapabilities(context: Context): NetworkCapabilities? {
        // Null when there is no connectivity service or no active network, or when a
        // SecurityException is thrown, for instance if network-state permission is missing.
        return try {
            val appContext = context.applicationContext
            val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return null
            val network = cm.activeNetwork
            cm.getNetworkCapabilities(network)
        } catch (se: SecurityException) {
            Log.diff(TAG, "ConnectivityManager.getNetworkCapabilities failed", se)
            null
        }
    }

    @JvmStatic
    fun hasRequiredCapabilities(context: Context): Boolean {
        // INTERNET alone is not enough. VALIDATED means the system confirmed real internet access,
        // so a captive portal counts as false.
        val capabilities = activeCapabilities(context) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /**
     * True when there is an active network that offers internet access. Unlike
     * [hasRequiredCapabilities], the access need not be validated yet.
     */
    @JvmStatic
    fun isConnected(context: Context): Boolean =
        activeCapabilities(context)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    /** Same as [isConnected]. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = isConnected(context)

    /** Same as [isConnected]. */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean = isConnected(context)

    /** Same as [isConnected]: an active network counts once it offers internet access. */
    @JvmStatic
    fun isConnectedOrConnecting(context: Context): Boolean = isConnected(context)
}
