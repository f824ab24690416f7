/*
 * Holds the Apollo compiled descriptor for the GraphQL object type NGPPlayerNotFoundError.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPPlayerNotFoundError {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPPlayerNotFoundError").build()
  }
}
