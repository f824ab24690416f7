/*
 * Defines the GraphQL union NGPPlayerPrivacy_AddPlayerBlockOutcome; its possible types are the
 * four descriptors passed after the name, HurlStack.type among them.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class NGPPlayerPrivacy_AddPlayerBlockOutcome {
  public companion object {
    public val type: UnionType = UnionType("NGPPlayerPrivacy_AddPlayerBlockOutcome",
        NGPPlayerPrivacyAddPlayerBlockSuccess.type,
        NGPPlayerPrivacy_DuplicatePlayerBlockError.type,
        NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError.type,
        HurlStack.type)
  }
}
