package com.netflix.nfgsdk.internal.graphql.impl.client

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpMethod
import com.apollographql.apollo.network.http.HttpNetworkTransport
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.nfgsdk.internal.graphql.api.config.GraphQlConfig
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixHttpRequestComposer
import com.netflix.nfgsdk.internal.graphql.impl.request.PersistedQueryInterceptor
import com.netflix.nfgsdk.internal.qoe.api.network.QoeHttpApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Build and provide the ApolloClient. [qoeHttpApi], when given, watches every HTTP request and
 * tracks each call's response.
 */
class ApolloClientHolder(private val config: GraphQlConfig, val qoeHttpApi: QoeHttpApi? = null) {
    companion object : LogTag("NetflixApolloClient")

    /**
     * With no dispatcher in the config, Apollo work runs on Dispatchers.IO.
     */
    private val dispatcher: CoroutineDispatcher = config.dispatcher ?: Dispatchers.IO

    /**
     * The client is built once, when the holder is constructed, and reused for every call.
     */
    val apolloClient = run {
        Log.log(logTag, "Building ApolloClient for ${config.clientName}")
        // The composer receives the configured server URL, and every request goes through
        // config.httpEngine.
        val apolloClient =
            ApolloClient.Builder()
                .dispatcher(dispatcher)
                .networkTransport(
                    HttpNetworkTransport.Builder()
                        .httpRequestComposer(NetflixHttpRequestComposer(config.serverUrl))
                        .httpEngine(config.httpEngine)
                        .apply {
                            // The QoE interceptor is added only if the QoE hooks exist at build
                            // time; ones created later are never attached.
                            qoeHttpApi?.let { graphQL ->
                                addInterceptor(graphQL.interceptor)
                            }
                        }
                        .build(),
                )
                .addInterceptor(PersistedQueryInterceptor(HttpMethod.Post, HttpMethod.Post))
                .build()
        apolloClient
    }
}
