package com.netflix.games.social

import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent

/**
 * The social feature's switch and flags as the SDK's menus read them, from the SDK config agent
 * of the running platform (as [SocialFeaturesImpl] reads them): off, with all flags off, before
 * the platform and its config agent exist. [toggle] is the same switch.
 */
object SocialFeature {
    val toggle: SocialFeature
        get() = this

    fun isEnabled(): Boolean = configAgent()?.isSocialEnabled() ?: false

    fun defaultFeatureFlags(): SocialFeatureFlags = configAgent()?.getSocialFeatureFlags() ?: SocialFeatureFlags()

    private fun configAgent(): SdkConfigAgent? =
        NetflixPlatformProvider.getNetflixPlatform()?.services()?.getAgent(SdkConfigAgent::class.java)
}
