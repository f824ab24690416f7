package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent

/**
 * Whether single sign-on across the maker's games is off for this game: the SDK config decides.
 * Before a platform with a config agent exists, SSO counts as on.
 */
object SsoFeature {
    @JvmStatic
    fun isDisabled(): Boolean =
        NetflixPlatformProvider.netflixPlatformProperty
            ?.services()
            ?.getAgent(SdkConfigAgent::class.java)
            ?.isSsoDisabled() ?: false
}
