package com.netflix.mediaclient.service.deviceauth

/**
 * Which set of MSL boot keys the device authenticates with: the production ones or the test ones.
 */
enum class DeviceAuthMode {
    PROD,
    TEST,
}
