package com.netflix.nfgsdk.internal.game

/**
 * Whether the game may keep running offline, up to an expiry time given in seconds.
 */
internal interface GameOfflinePermissionProvider {
    fun setOfflineExpiry(value: Double)

    fun canContinueOffline(): Boolean
}
