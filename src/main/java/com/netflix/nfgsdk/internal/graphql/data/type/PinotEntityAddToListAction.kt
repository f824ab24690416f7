package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEntityAddToListAction {
  public companion object {
    /**
     * Declares the same three interfaces as GetPlayerAuthCodeError, listed in the same order.
     */
    val type: ObjectType = ObjectType.Builder("PinotEntityAddToListAction")
        .interfaces(listOf(PinotTrackable.type, PinotUnifiedEntityAction.type)).build()
  }
}
