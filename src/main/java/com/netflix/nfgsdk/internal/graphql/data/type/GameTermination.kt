/*
 * Holds the Apollo ObjectType for GraphQL type PinotOrientationMetadata, built without interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GameTermination {
  public companion object {
    val type: ObjectType = ObjectType.Builder("PinotOrientationMetadata").build()
  }
}
