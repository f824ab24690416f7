package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMobileAppIconBillboardEntityTreatment {
  companion object {
    /**
     * Implements seven interfaces, which include all four declared by
     * PinotTitleCardWithCharacterEntityTreatment in ActionTracked.
     */
    val type: ObjectType = ObjectType.Builder("PinotMobileAppIconBillboardEntityTreatment")
        .interfaces(listOf(PinotContentMetadataContainer.type, PinotContextualEvidenceContainer.type)).build()
  }
}
