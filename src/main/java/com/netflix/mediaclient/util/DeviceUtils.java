package com.netflix.mediaclient.util;

import android.os.Build;

/**
 * Device description for reports.
 */
public final class DeviceUtils {

    /**
     * Maker, model and OS of this device, e.g. "Google Pixel 7 (Android 14, API 34)".
     */
    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ", API " + Build.VERSION.SDK_INT + ")";
    }
}
