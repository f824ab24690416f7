package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PlayerAccessGuestTransfer {
  companion object {
    /**
     * Declares only two interfaces, unlike the teaser and title-art variants, which also list
     * ExtendedEntityTreatmentInterface.
     */
    private val objectType: ObjectType =
        ObjectType.Builder("PinotPostPlayStandardTitleArtEntityTreatment").interfaces(
        listOf(
          EntityTreatmentInterface.type(),
          Command.type()
        )
        ).build()
    fun type(): ObjectType = objectType
  }
}
