package com.netflix.games.social

import com.netflix.games.social.ui.UiExperience
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent

/** Social switches read from the SDK config at the time of the call. */
internal object SocialFeatureFlags {
    /**
     * Social NRTS events are passed on to the social web view only while the SDK config shows the
     * social UI in the web view; false with no platform or config agent.
     */
    fun isWebViewEventForwardingEnabled(): Boolean {
        val config = NetflixPlatformProvider.netflixPlatformProperty?.services()
            ?.getAgent(SdkConfigAgent::class.java) as? SdkConfigAgent
        return config?.getSocialUiExperience() == UiExperience.WEBVIEW
    }
}
