package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class StandardSpotlightEntityTreatment {
  companion object {
    /**
     * Lists five interfaces; each type() is read during initialization, so those companions
     * initialize first.
     */
    private val typeObject: ObjectType =
        ObjectType.Builder("AB70657_PinotStandardSpotlightEntityTreatment").interfaces(listOf(
      EntityTreatment.type(),
      PinotEntityTreatment.type(),
      PinotTreatment.type(),
      PinotBaseTreatment.type(),
      PinotBaseEntityTreatment.type()
  )).build()

    fun type(): ObjectType = typeObject
  }
}
