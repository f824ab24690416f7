package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GetPlayerAuthCode {
  public companion object Metric {
    /**
     * Declares four interfaces, including PushTokenRequested. Each listed companion initializes
     * before this type is built.
     */
    private val type: ObjectType = ObjectType.Builder("PinotEmphasizedDestinationEntityTreatment")
        .interfaces(listOf(EntityTreatment.Metric.type(), HighlightedEntityTreatment.Metric.type(),
        PushTokenRequested.Metric.type(), Command.Metric.type())).build()

    public fun type(): ObjectType = type
  }
}
