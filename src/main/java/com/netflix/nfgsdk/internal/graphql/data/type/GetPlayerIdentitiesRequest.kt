package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GetPlayerIdentitiesRequest {
  public companion object Metric {
    /**
     * Declares the same three interfaces as GetPlayerAuthCodeError, listed in the same order.
     */
    private val type: ObjectType = ObjectType.Builder("PinotEntityAddToListAction")
        .interfaces(listOf(EntityAction.Metric.type(), ValidateInput.Metric.type(),
        SelectProfileCommand.Metric.type())).build()

    public fun type(): ObjectType = type
  }
}
