package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class NGPPlayerOutcome {
  public companion object {
    /**
     * Union NGPPlayerOutcome; possible members are the success, failure and error types listed.
     */
    public val type: UnionType = UnionType("NGPPlayerOutcome",
        NGPPlayer.type,
        NGPPlayerLookupError.type,
        NGPPlayerNotFoundError.type)
  }
}
