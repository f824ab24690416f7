/*
 * Classifies the device into a DeviceType by probing DeviceTypeUtils against the application
 * context in a fixed order. It returns the first match, or PHONE when none apply.
 */
package com.netflix.games.util

import android.content.Context
import com.netflix.mediaclient.util.DeviceType
import com.netflix.mediaclient.util.DeviceTypeUtils

internal object DeviceMetricsResolver {
    @JvmStatic
    fun resolveBuilder(context: Context): DeviceType {
        val applicationContext = context.applicationContext
        return when {
            // The order decides overlaps: STB wins over TV mode, followed by the ARC feature,
            // smart display and tablet, so a tablet in TV mode is reported as ANDROID_TV.
            !DeviceTypeUtils.isStb(applicationContext) -> if (

                !DeviceTypeUtils.isTelevisionMode(applicationContext)) if (

                !DeviceTypeUtils.hasArcFeature(applicationContext)) if (

                !DeviceTypeUtils.isSmartDisplay(applicationContext)) if (

                !DeviceTypeUtils.isTablet(applicationContext)) {
                DeviceType.PHONE
            } else {
                DeviceType.TABLET
            } else {
                DeviceType.SMART_DISPLAY
            } else {
                DeviceType.CHROME_OS
            } else {
                DeviceType.ANDROID_TV
            }
            else -> DeviceType.ANDROID_STB
        }
    }
}
