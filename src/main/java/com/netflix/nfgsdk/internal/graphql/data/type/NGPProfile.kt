/*
 * Holds the Apollo compiled descriptor for the GraphQL object type NGPProfile.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPProfile {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPProfile").build()
  }
}
