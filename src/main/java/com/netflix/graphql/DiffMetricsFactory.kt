package com.netflix.graphql

import com.netflix.mediaclient.service.deviceauth.DeviceAuthInfo
import com.netflix.mediaclient.service.network.NetflixDataRequestSender
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.api.network.NetworkTransport
import com.netflix.nfgsdk.internal.graphql.impl.GraphQLClientImpl
import com.netflix.nfgsdk.internal.graphql.impl.network.RequestSenderTransport
import com.netflix.nfgsdk.internal.graphql.impl.network.TransportProvider

class DiffMetricsFactory {
    private var cached: GraphQLClient? = null

    /**
     * Each call builds a fresh client whose transport sends requests to the user's endpoint, as a
     * string, through the given request sender.
     */
    fun createClient(user: DeviceAuthInfo, networkDispatcher: NetflixDataRequestSender): GraphQLClient {
        val factory: NetworkTransport =
            RequestSenderTransport(user.endpoint().toString(), networkDispatcher)
        val providers = TransportProvider(factory)
        return GraphQLClientImpl(providers)
    }
}
