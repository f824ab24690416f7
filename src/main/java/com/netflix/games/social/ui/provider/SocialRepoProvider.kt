package com.netflix.games.social.ui.provider

import com.netflix.games.social.SocialFeaturesImpl
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.repo.SocialDataSourceImpl
import com.netflix.games.social.ui.repo.SocialRepoImpl
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Gives the social screens and the menu their [SocialRepo]: one repository per running platform,
 * over the social feature (social database and backend client) of that platform's user.
 */
object SocialRepoProvider {

    private var userAgent: UserAgent? = null

    private var repo: SocialRepo? = null

    /** The social feature the current repository reads from. */
    private var features: SocialFeaturesImpl? = null

    /**
     * Throws IllegalStateException("PLATFORM_NOT_INITIALIZED") while the platform, its user agent
     * or its SDK config agent is absent.
     */
    @Synchronized
    fun provideSocialRepo(): SocialRepo {
        val services = NetflixPlatformProvider.getNetflixPlatform()?.services()
            ?: throw IllegalStateException("PLATFORM_NOT_INITIALIZED")
        val agent = services.getAgent(UserAgent::class.java)
            ?: throw IllegalStateException("PLATFORM_NOT_INITIALIZED")
        val config = services.getAgent(SdkConfigAgent::class.java)
            ?: throw IllegalStateException("PLATFORM_NOT_INITIALIZED")
        repo?.takeIf { userAgent === agent }?.let { return it }
        val context = agent.clientContext.appContext
        val features = SocialFeaturesImpl(context, agent, config)
        this.features = features
        return SocialRepoImpl(SocialDataSourceImpl(context, agent, config, features), config, agent).also {
            userAgent = agent
            repo = it
        }
    }

    /**
     * The social feature (social database and backend client) under [provideSocialRepo]'s
     * repository, so other readers of the social database share its one instance.
     */
    @Synchronized
    fun provideFeatures(): SocialFeaturesImpl {
        provideSocialRepo()
        return features ?: throw IllegalStateException("PLATFORM_NOT_INITIALIZED")
    }
}
