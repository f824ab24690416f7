/*
 * Declares the GraphQL object type AB74214_PinotEpisodicRollingReleaseEntityTreatment as one
 * shared ObjectType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class EpisodicRollingReleaseEntityTreatmentType() {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "AB74214_PinotEpisodicRollingReleaseEntityTreatment").build()
  }
}
