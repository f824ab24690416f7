/*
 * Stores a debug network speed in preferences and later applies it as the rate of
 * ControlledInputStream. applyNetworkSpeed reads back what setNetworkSpeed stored. With nothing
 * stored it uses the NoLimit value.
 */
package com.netflix.mediaclient.net.speed

import android.content.Context
import com.netflix.android.volley.toolbox.ControlledInputStream
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.PreferenceUtils

object NetworkSpeedControl {
    @JvmStatic
    fun setNetworkSpeed(context: Context, speed: Int) {
        PreferenceUtils.putIntPref(context, "debug_network_speed_key", speed)
        PreferenceUtils.commit(context)
    }

    @JvmStatic
    fun applyNetworkSpeed(context: Context) {
        val speedLabel = PreferenceUtils.getIntPref(
            context,
            "debug_network_speed_key",
            NetworkSpeed.NoLimit.value()
        )
        // The stored int round-trips through fromValue, so the rate comes from whatever
        // NetworkSpeed fromValue maps that int to.
        val networkSpeed = NetworkSpeed.fromValue(speedLabel).value()
        val networkSpeedInBitsPerSecond =
            NetworkSpeed.fromValue(networkSpeed).bitsPerSecond()
        Log.debug("nf_networkSpeedControl", "selected speedInBitsPerSecond = $networkSpeedInBitsPerSecond")
        // The rate is set on the class, not on one stream instance.
        ControlledInputStream.setNetworkSpeedInBitsPerSecond(networkSpeedInBitsPerSecond)
    }
}
