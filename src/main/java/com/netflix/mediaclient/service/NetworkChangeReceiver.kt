/*
 * Receives network change broadcasts and debounces them on the platform's handler: each broadcast
 * cancels the pending networkChangeRunnable and posts it again 1000 ms later.
 */
package com.netflix.mediaclient.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.netflix.mediaclient.Log

class NetworkChangeReceiver internal constructor(private val platform: NetflixPlatformImpl) :
    BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Log.i(TAG, "mNetworkChangeReceiver onReceive")
        // Reschedule the network change handling so that bursts of events are handled once
        platform.handler.removeCallbacks(platform.networkChangeRunnable)
        // For example, broadcasts at 0, 300 and 700 ms run the runnable only once, at 1700 ms.
        platform.handler.postDelayed(platform.networkChangeRunnable, 1000L)
    }

    companion object {
        private const val TAG = "nf_NetflixPlatformImpl"
    }
}
