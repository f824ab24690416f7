/*
 * Describes the GraphQL union NGPLinks_GenerateLinkOutcome to Apollo, with three member types, one
 * being PayloadSizeLimitExceededError.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class GenerateLinkOutcome {
  companion object {
    val type: UnionType = UnionType("NGPLinks_GenerateLinkOutcome",
        ControlledInputStream.type,
        NgpLinksLinkErrorType.type,
        PayloadSizeLimitExceededError.type)
  }
}
