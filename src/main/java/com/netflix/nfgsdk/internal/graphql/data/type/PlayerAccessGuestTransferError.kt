package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PlayerAccessGuestTransferError {
  companion object {
    /**
     * Adds ExtendedEntityTreatmentInterface between the other two and is built once when the
     * companion initialises.
     */
    private val objectType: ObjectType = ObjectType.Builder("PinotPostPlayStandardTeaserEntityTreatment").
        interfaces(
        listOf(
          EntityTreatmentInterface.type(),
          ExtendedEntityTreatmentInterface.type(),
          Command.type()
        )
        ).
        build()
    fun type(): ObjectType = objectType
  }
}
