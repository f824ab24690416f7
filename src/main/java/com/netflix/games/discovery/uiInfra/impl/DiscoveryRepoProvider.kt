/*
 * Builds a discovery repository from the platform's GameFeaturesAgent by wrapping its discovery
 * manager in a DiscoveryRepoImpl; each repo call makes a new repository.
 */
package com.netflix.games.discovery.uiInfra.impl

import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider

object DiscoveryRepoProvider {
    @JvmStatic
    fun repo(): DiscoveryRepo {
        val netflixPlatformProperty = NetflixPlatformProvider.netflixPlatformProperty
        val netflixPlatform = netflixPlatformProperty?.services()
        val platformService = netflixPlatform?.getAgent("GameFeaturesAgent")
        // Get DiscoveryUiAgent from NetflixPlatform
        val uiAgent = platformService as GameFeaturesAgent
        return DiscoveryRepoImpl(uiAgent = uiAgent.discoveryManager)
    }

}
