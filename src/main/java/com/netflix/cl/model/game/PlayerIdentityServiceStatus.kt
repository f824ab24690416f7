package com.netflix.cl.model.game

/**
 * CL values of PlayerIdentityServiceStatus, written into events by name.
 */
enum class PlayerIdentityServiceStatus {
    errorLimitExceeded,
    errorNetwork,
    errorPlatformNotInitialized,
    errorUnknown,
    ok,
}
