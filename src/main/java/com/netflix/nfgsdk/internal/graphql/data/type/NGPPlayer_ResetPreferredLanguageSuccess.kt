/*
 * Holds the Apollo compiled descriptor for the GraphQL object type
 * NGPPlayer_ResetPreferredLanguageSuccess, with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPPlayer_ResetPreferredLanguageSuccess {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPPlayer_ResetPreferredLanguageSuccess").build()
  }
}
