/*
 * Declares a named schema union whose two members are NGPLeaderboardEntriesConnection's and
 * NGPLeaderboardNotFoundError's types.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class BasicNetwork {
  public companion object {
    public val type: UnionType = UnionType("NGPLeaderboard_EntriesOutcome",
        NGPLeaderboardEntriesConnection.type,
        NGPLeaderboardNotFoundError.type)
  }
}
