package com.netflix.mediaclient.util

import android.content.Context

/**
 * The device facts a web page URL carries (WebUrlBuilder's deviceParam).
 */
object DeviceParams {

    /** The form factor of the device: "tablet" or "phone", as in the request headers. */
    fun fromContext(context: Context): String =
        if (DeviceTypeUtils.isTablet(context)) "tablet" else "phone"
}
