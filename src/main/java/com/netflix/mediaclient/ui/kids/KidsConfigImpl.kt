package com.netflix.mediaclient.ui.kids

import android.content.Context
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent

/**
 * [KidsConfig] read from the SDK config agent's kids-game entitlement. Before the platform and
 * its config agent exist, kids mode is off. [context] is the screen asking; the answer does not
 * depend on it.
 */
class KidsConfigImpl(@Suppress("unused") private val context: Context) : KidsConfig {
    override fun isKidsModeEnabled(): Boolean =
        NetflixPlatformProvider.netflixPlatformProperty?.services()
            ?.getAgent(SdkConfigAgent::class.java)?.isKidsGameEnabled() == true
}
