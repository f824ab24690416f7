package com.netflix.mediaclient.service

import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The client context of the running platform, for code that has no agent to ask.
 */
object PlatformClientContextHolder {
    /** Null while no platform has been created. */
    @JvmStatic
    fun getClientContext(): PlatformClientContext? = NetflixPlatformProvider.netflixPlatformProperty?.clientContext
}
