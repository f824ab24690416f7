/*
 * Holds the Apollo compiled descriptor for the GraphQL object type
 * NGPPlayer_SavePreferredLanguageSuccess, with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPPlayer_SavePreferredLanguageSuccess {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPPlayer_SavePreferredLanguageSuccess").build()
  }
}
