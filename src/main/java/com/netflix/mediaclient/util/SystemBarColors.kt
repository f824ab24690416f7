package com.netflix.mediaclient.util

import android.graphics.Color
import android.os.Build

/**
 * Colors of the system bars over the SDK's dark, edge-to-edge screens.
 */
object SystemBarColors {
    /** Translucent dark scrim that keeps light navigation buttons readable over any content. */
    private val DARK_SCRIM = Color.argb(0x80, 0x1b, 0x1b, 0x1b)

    /**
     * Transparent from Android 10, where the system keeps the navigation bar's contrast itself;
     * below it, the dark scrim.
     */
    @JvmStatic
    fun navigationBarColor(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Color.TRANSPARENT else DARK_SCRIM
}
