package com.netflix.mediaclient.service.config

/**
 * What the SDK config agent does with its runtime config: drop it (logout), go back to the copy
 * cached on the device, or fetch it again.
 */
enum class ConfigEvent {
    Clear,
    Reset,
    Refresh,
    ForceRefresh,
}
