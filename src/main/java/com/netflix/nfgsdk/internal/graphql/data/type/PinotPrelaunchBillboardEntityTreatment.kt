package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPrelaunchBillboardEntityTreatment {
  companion object {
    /**
     * Implements nine interfaces, the widest list among these types.
     */
    val type: ObjectType = ObjectType.Builder("PinotPrelaunchBillboardEntityTreatment").interfaces(listOf(PinotCalloutsContainer.type, PinotContentMetadataContainer.type, PinotContextualEvidenceContainer.type)).build()
  }
}
