package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74427_PinotVerticalClipCardEntityTreatment {
  companion object {
    /**
     * Implements four interfaces. The list decides which fragment type conditions this type
     * satisfies.
     */
    val type: ObjectType = ObjectType.Builder("AB74427_PinotVerticalClipCardEntityTreatment")
        .interfaces(listOf(PinotContentMetadataContainer.type)).build()
  }
}
