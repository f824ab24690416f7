package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PlayerAccessGuestTransferEnd {
  companion object {
    /**
     * Lists the same two interfaces as PlayerAccessGuestTransfer; the name string must match the
     * schema type exactly.
     */
    private val objectType: ObjectType = ObjectType.Builder("PinotPostPlayStandardTileEntityTreatment").
        interfaces(
        listOf(
          EntityTreatmentInterface.type(),
          Command.type()
        )
        ).
        build()
    fun type(): ObjectType = objectType
  }
}
