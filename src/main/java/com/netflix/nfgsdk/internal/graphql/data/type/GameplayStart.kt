/*
 * Holds the Apollo ObjectType for GraphQL type PinotDownloadsForYouHeaderEntityTreatment, built
 * without interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GameplayStart {
  public companion object {
    val type: ObjectType = ObjectType.Builder("PinotDownloadsForYouHeaderEntityTreatment").build()
  }
}
