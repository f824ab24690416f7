package com.netflix.mediaclient.service

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * Hands out the platform's client context to code that has no agent of its own.
 */
object PlatformContextProvider {

    /** The user agent's client context; null until the platform and its user agent are there. */
    fun getPlatformClientContext(): PlatformClientContext? =
        NetflixPlatformProvider.getNetflixPlatform()?.services()
            ?.getAgent(UserAgent::class.java)?.clientContext
}
