/*
 * Supplies a GraphQlConfig that keeps the caller's client name and server URL and routes all HTTP
 * traffic through the given NetflixDataRequestSender by way of VolleyHttpEngine.
 */
package com.netflix.nfgsdk.internal.graphql.impl.client

import com.apollographql.apollo.network.http.HttpEngine
import com.netflix.mediaclient.service.network.NetflixDataRequestSender
import com.netflix.nfgsdk.internal.graphql.api.config.GraphQlConfig
import com.netflix.nfgsdk.internal.graphql.impl.network.engine.VolleyHttpEngine
import kotlinx.coroutines.CoroutineDispatcher

/** Netflix configuration for Apollo Client network */
class NetflixGraphQlConfig(
    override val clientName: String,
    override val serverUrl: String,
    sender: NetflixDataRequestSender,
) : GraphQlConfig {
    /**
     * Left null, so ApolloClientHolder falls back to Dispatchers.IO.
     */
    override val dispatcher: CoroutineDispatcher? = null
    override val httpEngine: HttpEngine = VolleyHttpEngine(sender)
}
