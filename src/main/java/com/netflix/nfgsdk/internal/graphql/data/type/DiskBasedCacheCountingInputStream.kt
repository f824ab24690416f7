/*
 * Describes the union NGPPlayerOutcome, whose possible members are the types from PlayerType,
 * PlayerLookupError and NGPPlayerNotFoundError.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class DiskBasedCacheCountingInputStream {
  public companion object {
    public val type: UnionType = UnionType("NGPPlayerOutcome",
        PlayerType.type,
        PlayerLookupError.type,
        NGPPlayerNotFoundError.type)
  }
}
