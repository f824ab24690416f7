/*
 * Holds the schema descriptor for the GraphQL object type
 * ab67034_PinotVerticalClipTileEntityTreatment, built once in the companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Ab67034PinotVerticalClipTileEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("ab67034_PinotVerticalClipTileEntityTreatment").build()
  }
}
