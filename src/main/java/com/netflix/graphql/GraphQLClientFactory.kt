package com.netflix.graphql

import com.netflix.mediaclient.service.deviceauth.DeviceAuthProvider
import com.netflix.mediaclient.service.network.NetflixDataRequestSender
import com.netflix.nfgsdk.internal.graphql.api.config.GraphQlConfig
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.impl.ApolloGraphQlClient
import com.netflix.nfgsdk.internal.graphql.impl.client.ApolloClientHolder
import com.netflix.nfgsdk.internal.graphql.impl.client.NetflixGraphQlConfig

class GraphQLClientFactory {
    private var cached: GraphQLClient? = null

    /**
     * Each call builds a fresh client whose requests are composed for the user's endpoint, as a
     * string, and sent through the given request sender.
     */
    fun create(user: DeviceAuthProvider, networkDispatcher: NetflixDataRequestSender): GraphQLClient {
        val factory: GraphQlConfig =
            NetflixGraphQlConfig(CLIENT_NAME, user.endpoint().toString(), networkDispatcher)
        val providers = ApolloClientHolder(factory)
        return ApolloGraphQlClient(providers)
    }

    private companion object {
        const val CLIENT_NAME = "nfgsdk"
    }
}
