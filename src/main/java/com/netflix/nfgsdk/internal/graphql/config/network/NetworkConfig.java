package com.netflix.nfgsdk.internal.graphql.config.network;

import com.apollographql.apollo.network.http.HttpEngine;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Groups the endpoint, the dispatcher that network work runs on, and the Apollo HttpEngine that
 * carries requests.
 */
public interface NetworkConfig {
    String getEndpoint();

    /**
     * The {@link CoroutineDispatcher} used for running network operations.
     */
    CoroutineDispatcher dispatcher();

    HttpEngine httpEngine();
}
