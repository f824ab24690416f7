package com.netflix.nfgsdk.internal.graphql.data.type

public class DiskBasedCacheCountingInputStream {
  public companion object {
    /**
     * Union NGPPlayerOutcome; possible members are the success, failure and error types listed.
     */
    private val type: com.apollographql.apollo.api.UnionType = com.apollographql.apollo.api.UnionType("NGPPlayerOutcome",
        PlayerOutcomeSuccess.Companion.type(), PlayerOutcomeFailure.Companion.type(), PlayerOutcomeError.Companion.type())

    public fun type(): com.apollographql.apollo.api.UnionType = type
  }
}
