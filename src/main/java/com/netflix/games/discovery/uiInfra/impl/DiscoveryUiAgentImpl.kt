package com.netflix.games.discovery.uiInfra.impl

import com.netflix.games.discovery.data.DiscoveryDataSource
import com.netflix.games.discovery.data.DiscoveryDataSourceImpl
import com.netflix.games.discovery.queries.KidsBillboardRequest
import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.DeviceTypeUtils
import com.netflix.nfgsdk.internal.graphql.impl.ArtworkRequestFactory
import com.netflix.nfgsdk.internal.graphql.impl.FixedMetricsCollector

/**
 * DiscoveryUiAgent implementation. It interfaces data repository and
 * user profile.
 */
class DiscoveryUiAgentImpl() : DiscoveryUiAgent {
    /**
     * Created once per agent, so attach configures the same instance that callers reach through
     * query.
     */
    override val query: DiscoveryDataSource = DiscoveryDataSourceImpl()
    override var userAgent: UserAgent? = null
        private set
    // Keeps the user agent and sets the data source up with its GraphQL repository and device info
    fun attach(userAgent: UserAgent) {
        // Stored before the data source is configured, so it stays set even if a later step
        // throws.
        this.userAgent = userAgent
        val agent = userAgent
        // Artwork is sized to the device's image resolution class, read from its screen density.
        val additionalOptions = FixedMetricsCollector(DeviceTypeUtils.getImageResolutionClass(agent.clientContext.appContext))

        val deviceInfo = ArtworkRequestFactory(additionalOptions, agent.clientContext.appContext)
        query.configure(agent.graphQLRepository, deviceInfo)
    }

    override fun kidsBillboardRequest(): KidsBillboardRequest = KidsBillboardRequest(query)
}
