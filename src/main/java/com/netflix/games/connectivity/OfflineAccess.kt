package com.netflix.games.connectivity

import android.content.Context
import com.netflix.mediaclient.util.ConnectivityUtils

/**
 * Tells the player access check whether the device is online now: online the check asks the
 * backend, offline it decides from the locally held state.
 */
class OfflineAccess(private val context: Context) {
    val isConnected: Boolean
        get() = ConnectivityUtils.isConnected(context)
}
