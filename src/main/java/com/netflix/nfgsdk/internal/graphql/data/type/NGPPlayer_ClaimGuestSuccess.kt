/*
 * Holds the Apollo compiled descriptor for the GraphQL object type NGPPlayer_ClaimGuestSuccess.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPPlayer_ClaimGuestSuccess {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPPlayer_ClaimGuestSuccess").build()
  }
}
