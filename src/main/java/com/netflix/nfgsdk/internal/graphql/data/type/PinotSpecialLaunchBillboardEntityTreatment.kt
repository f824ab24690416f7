package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotSpecialLaunchBillboardEntityTreatment {
  companion object {
    /**
     * Fragments on any of these five interfaces can match this object, so dropping one from the
     * list stops those matches.
     */
    private val objectType = ObjectType.Builder("PinotSpecialLaunchBillboardEntityTreatment")
        .interfaces(listOf(
            BillboardEntityTreatmentInterface.type,
            SpecialLaunchTreatmentInterface.type,
            EntityTreatmentInterface.type,
            PinotEntityInterface.type,
            PinotUnifiedEntityContainer.type
        ))
        .build()

    val type: ObjectType
      get() = objectType
  }
}
