/*
 * Fetches the kids billboard through the discovery UI agent and maps the response into an image
 * URL plus tracking fields for the welcome screen.
 */
package com.netflix.mediaclient.ui.auth.welcome

import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent

class WelcomeRepositoryImpl(private val discoveryUiAgent: DiscoveryUiAgent) : WelcomeRepository {
    override suspend fun fetchKidsImageUrl(): KidsImageUrlData {
        val response = discoveryUiAgent.kidsBillboardRequest().execute()

        // The null-safe chain lets missing data yield a null imageUrl; orEmpty turns absent fields
        // into empty strings, while toString on a null entityType gives the text "null".
        val experience = response.data?.experience
        val imageUrl = experience?.image?.url
        val trackingInfo = WelcomeBillboardTrackingInfo(
            billboardName = "game",
            billboardUiLabel = "nmLanding",
            experienceType = experience?.image?.trackingKey.orEmpty(),
            entityType = experience?.entityType.toString(),
            templateName = experience?.templateName.orEmpty(),
            content = response.tracking?.content.orEmpty()
        )
        return KidsImageUrlData(imageUrl, trackingInfo)
    }
}
