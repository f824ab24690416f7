package com.netflix.games.discovery.uiInfra.impl

import com.netflix.games.discovery.data.DiscoveryDataSource
import com.netflix.games.discovery.data.DiscoveryDataSourceImpl
import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.CpuFrequencyMetricsCollector
import com.netflix.nfgsdk.internal.graphql.impl.DeviceInfo
import com.netflix.nfgsdk.internal.graphql.impl.MetricsSourceImpl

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
        // The !! throws NullPointerException if the collector cannot be created, and query is then
        // left unconfigured.
        val additionalOptions = MetricsSourceImpl(CpuFrequencyMetricsCollector.create(agent.clientContext.androidContext())!!)

        val deviceInfo = DeviceInfo(additionalOptions, agent.clientContext.androidContext())
        query.configure(agent.graphQLRepository, deviceInfo)
    }
}
