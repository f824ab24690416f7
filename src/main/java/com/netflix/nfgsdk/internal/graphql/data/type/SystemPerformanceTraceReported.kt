/*
 * Holds two schema descriptors: an argument definition named params and an object type built with
 * no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class SystemPerformanceTraceReported {
  companion object {
    val argument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("params").build()

    val type: ObjectType = ObjectType.Builder("PinotContextualArtwork").build()
  }
}
