package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class ResetPreferredLanguageOutcome {
  companion object {
    /**
     * The union has exactly two members: the success type and the error type.
     */
    private val typeObject: UnionType =
        UnionType("NGPPlayer_ResetPreferredLanguageOutcome", ResetPreferredLanguageSuccess.type(),
            ResetPreferredLanguageError.type())

    fun type(): UnionType = typeObject
  }
}
