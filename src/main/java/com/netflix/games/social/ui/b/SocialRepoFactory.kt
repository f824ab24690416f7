/*
 * Assembles a SocialRepo from agents held in the platform's agent registry. The create method
 * looks up three agents and throws IllegalStateException("PLATFORM_NOT_INITIALIZED") if any is
 * null. Only then does it call prepare on the shared SocialSession instance and build a
 * SocialRepoImpl.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.social.SocialSession
import com.netflix.games.social.ui.SocialClient
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent

internal object SocialRepoFactory {

    fun create(): SocialRepo {
        // The lookup is by name with a safe cast, so an agent of another type gives null rather
        // than a cast error.
        val gameFeaturesAgent = NetflixPlatformProvider.netflixPlatformProperty
            ?.agentRegistry()
            ?.findAgent("GameFeaturesAgent") as? GameFeaturesAgent

        // A missing agent only fails here when the platform and its registry are present
        val sdkConfigAgent =
            NetflixPlatformProvider.netflixPlatformProperty?.agentRegistry()
                ?.let { requireNotNull(it.getAgent(SdkConfigAgent::class.java)) as SdkConfigAgent }
        val userAgent = NetflixPlatformProvider.netflixPlatformProperty?.agentRegistry()
            ?.let { requireNotNull(it.getAgent(UserAgent::class.java)) as UserAgent }

        // A null from a missing platform, registry or agent gives the same message for all three
        // agents.
        if (gameFeaturesAgent == null) {
            throw IllegalStateException("PLATFORM_NOT_INITIALIZED")
        }
        if (sdkConfigAgent == null) {
            throw IllegalStateException("PLATFORM_NOT_INITIALIZED")
        }
        if (userAgent == null) {
            throw IllegalStateException("PLATFORM_NOT_INITIALIZED")
        }

        // This runs only after all three checks pass, so a failed create never calls prepare.
        SocialSession.instance.prepare()
        return SocialRepoImpl(
            gameFeaturesAgent.socialClient() as SocialClient,
            sdkConfigAgent,
            userAgent,
        ) as SocialRepo
    }
}
