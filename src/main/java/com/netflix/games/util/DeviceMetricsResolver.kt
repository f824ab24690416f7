package com.netflix.games.util

import android.content.Context
import com.netflix.mediaclient.util.DeviceType
import com.netflix.mediaclient.util.DeviceUtils

internal object DeviceMetricsResolver {
    @JvmStatic
    fun resolveBuilder(context: Context): DeviceType {
        val applicationContext = context.applicationContext
        // Checks run in the order STB, TV, Chrome OS, smart display, tablet; the first match wins
        // and PHONE is the fallback.
        return when {
            // A device reporting both TV and tablet therefore resolves to ANDROID_TV.
            !DeviceUtils.isStb(applicationContext) -> if (

                !DeviceUtils.isTv(applicationContext)) if (

                !DeviceUtils.isChromeOs(applicationContext)) if (

                !DeviceUtils.isSmartDisplay(applicationContext)) if (

                !DeviceUtils.isTablet(applicationContext)) {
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
