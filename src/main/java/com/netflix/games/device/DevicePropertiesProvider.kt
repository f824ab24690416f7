package com.netflix.games.device

import android.content.Context
import android.os.Build
import com.netflix.mediaclient.util.MetricsCollectorBuilder

/**
 * The device's properties as the build reports them.
 */
object DevicePropertiesProvider {
    @JvmStatic
    fun getDeviceProperties(context: Context): MetricsCollectorBuilder =
        MetricsCollectorBuilder(Build.MANUFACTURER, Build.MODEL)
}
