package com.netflix.games.social.ui.b

import com.apollographql.apollo.exception.ApolloException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.GamesAnalyticsConfig

/**
 * Fetches the settings the social web bridge is initialized with, through the platform user's
 * GraphQL repository; null when there is no user agent, the request fails or the server has none.
 */
internal suspend fun SdkConfigAgent.fetchConfig(): GamesAnalyticsConfig.Settings? {
    val userAgent = NetflixPlatformProvider.netflixPlatformProperty?.agentRegistry()
        ?.getAgent(UserAgent::class.java) ?: return null
    return try {
        userAgent.graphQLRepository.query(GamesAnalyticsConfig()).data?.settings
    } catch (e: ApolloException) {
        Log.e("nf_socialUiAgentImpl", "fetchConfig failed: ${e.message}")
        null
    }
}
