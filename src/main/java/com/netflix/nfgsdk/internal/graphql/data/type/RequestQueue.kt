/*
 * Declares the NGPCreateGamingWebSocketAccessTokenOutcome union schema type, built from two member
 * types.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class RequestQueue {
  /**
   * The object represents the NGPCreateGamingWebSocketAccessTokenOutcome GraphQL Union Type.
   */
  companion object {
    /**
     * Only two members: the success type first, then the failure type.
     */
    val type: UnionType = UnionType("NGPCreateGamingWebSocketAccessTokenOutcome",
        CreateGamingWebSocketAccessTokenSuccessType.type,
        NGPCreateGamingWebSocketAccessTokenFailure.type)
  }
}
