package com.netflix.mediaclient.service.user

/**
 * Whether the profile gate or the menu must be shown even when the current profile is ready to
 * use (the SDK config's launch destination).
 */
interface ProfileGateConfig {
    fun shouldAlwaysShowProfileGate(): Boolean

    fun shouldAlwaysShowMenu(): Boolean
}
