package com.netflix.mediaclient.util

/**
 * The kind of device the SDK runs on, as reported with device metrics.
 */
enum class DeviceType {
    PHONE,
    TABLET,
    SMART_DISPLAY,
    CHROME_OS,
    ANDROID_TV,
    ANDROID_STB,
}
