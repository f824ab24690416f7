package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PlayerAccessCheck {
  companion object {
    /**
     * Built once when the companion initialises, calling each listed interface's type() at that
     * point.
     */
    private val objectType: ObjectType = ObjectType.Builder("PinotPostPlayActionTitleArtEntityTreatment").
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
