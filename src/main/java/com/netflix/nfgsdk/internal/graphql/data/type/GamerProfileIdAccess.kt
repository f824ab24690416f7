/*
 * Holds the Apollo ObjectType for GraphQL type PinotPausedPlaybackAdEntityTreatment, built without
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GamerProfileIdAccess {
  public companion object {
    val type: ObjectType = ObjectType.Builder("PinotPausedPlaybackAdEntityTreatment").build()
  }
}
