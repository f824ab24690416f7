/*
 * Declares coroutine network calls for social players, including search, paged lookup,
 * suggestions, and sending or updating requests between two player ids. List calls return
 * NetflixResult of SocialNetworkPlayer lists, and request calls return one SocialNetworkPlayer.
 * setClient supplies the GraphQlClient, and other calls exchange SocialPlayerEntry lists or raw
 * QueryData entries.
 */
package com.netflix.games.social.network;

import com.netflix.games.NetflixResult;
import com.netflix.games.social.db.SocialPlayerEntry;
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient;
import com.netflix.nfgsdk.internal.graphql.data.QueryData;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SocialNetworkServiceApi
{
    /**
     * query and cursor are both Strings, and the cursor marks a position in paged results.
     */
    Object searchPlayers(String query, String cursor, Continuation<? super NetflixResult<List<SocialNetworkPlayer>>> continuation);

    Object loadPlayers(String playerId, Continuation<? super NetflixResult<List<SocialNetworkPlayer>>> continuation);

    Object loadSuggestions(String playerId, Continuation<? super NetflixResult<List<SocialNetworkPlayer>>> continuation);

    /**
     * Takes and returns SocialPlayerEntry lists, so a caller can swap its local entries for the
     * returned ones.
     */
    Object refreshEntries(List<SocialPlayerEntry> entries, Continuation<? super NetflixResult<List<SocialPlayerEntry>>> continuation);

    void setClient(GraphQlClient client);

    Object loadRequests(String playerId, Continuation<? super NetflixResult<List<SocialNetworkPlayer>>> continuation);

    /**
     * Both request calls take the acting playerId first and the other player's id second.
     */
    Object sendRequest(String playerId, String otherId, Continuation<? super NetflixResult<SocialNetworkPlayer>> continuation);

    Object loadPlayerPage(String playerId, String query, String cursor, Continuation<? super NetflixResult<List<SocialNetworkPlayer>>> continuation);

    Object updateRequest(String playerId, String otherId, Continuation<? super NetflixResult<SocialNetworkPlayer>> continuation);

    Object syncEntries(List<SocialPlayerEntry> entries, Continuation<? super NetflixResult<List<SocialPlayerEntry>>> continuation);

    Object loadQueryEntries(Continuation<? super NetflixResult<List<QueryData.Entry>>> continuation);
}
