/*
 * Holds one shared ObjectType, built once from its schema type name when the companion object is
 * first used.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class EpisodicSectionType {
  companion object {
    val type: ObjectType = ObjectType.Builder("AB74215_PinotEpisodicThematicSectionTreatment")
        .build()
  }
}
