/*
 * Contract for fetching discovery content over GraphQL: the home page, discovery fragments,
 * collections and game detail pages. Each fetch method follows Kotlin's suspending convention: it
 * takes a Continuation and returns either the result or a suspension marker.
 */
package com.netflix.games.discovery.repository;

import com.netflix.nfgsdk.internal.graphql.config.ModelConfig;
import com.netflix.nfgsdk.internal.graphql.data.CollectionQuery;
import com.netflix.nfgsdk.internal.graphql.data.HomeQuery;
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery;
import com.netflix.nfgsdk.internal.graphql.data.fragment.DiscoveryFragment;
import com.netflix.nfgsdk.internal.graphql.impl.GraphQLClientImpl;

import kotlin.coroutines.Continuation;

public interface DiscoveryRepository {
    /**
     * Supplies the model configuration and GraphQL client, which none of the fetch methods below
     * take as parameters.
     */
    void register(ModelConfig modelConfig, GraphQLClientImpl playApi);

    Object fetchHome(Continuation<? super HomeQuery.Home> continuation);

    Object fetchDiscovery(String collectionId, String userGiftId, String missionId, Continuation<? super DiscoveryFragment> metadata);

    Object fetchCollection(String id, String userGiftId, String missionId, Continuation<? super CollectionQuery.Collection> continuation);

    /**
     * Games are looked up by an int id, whereas collections and discovery take String ids.
     */
    Object fetchGame(int gameId, String userGiftId, Continuation<? super PinotGameDetailPageQuery.Game> game);
}
