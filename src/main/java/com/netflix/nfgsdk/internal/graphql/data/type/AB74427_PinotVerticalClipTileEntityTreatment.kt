/*
 * Holds the Apollo compiled descriptor for the GraphQL object type
 * AB74427_PinotVerticalClipTileEntityTreatment, built with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AB74427_PinotVerticalClipTileEntityTreatment {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AB74427_PinotVerticalClipTileEntityTreatment").build()
  }
}
