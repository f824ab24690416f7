package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class BoxShotWithRankEntityTreatment {
  companion object {
    /**
     * Declares the same four Irma interfaces as TallPanelEntityTreatment, in the same order.
     */
    private val typeObject: ObjectType = ObjectType.Builder("IrmaBoxShotWithRankEntityTreatment").interfaces(listOf(
      IrmaEntityTreatment.type(),
      IrmaTreatment.type(),
      IrmaBaseTreatment.type(),
      EntityTreatment.type()
  )).build()

    fun type(): ObjectType = typeObject
  }
}
