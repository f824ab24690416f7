/*
 * Registers the GraphQL union NGPPlayer_ResetPreferredLanguageOutcome, whose possible members are
 * the reset success type and its error type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class ResetPreferredLanguageOutcome {
  companion object {
    val type: UnionType = UnionType("NGPPlayer_ResetPreferredLanguageOutcome",
        NGPPlayer_ResetPreferredLanguageSuccess.type,
        NgpPlayerResetPreferredLanguageError.type)
  }
}
