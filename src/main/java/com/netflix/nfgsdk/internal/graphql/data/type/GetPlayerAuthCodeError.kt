package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GetPlayerAuthCodeError {
  public companion object Metric {
    /**
     * Declares EntityAction, ValidateInput and SelectProfileCommand. This is the same interface
     * set GetPlayerIdentitiesRequest declares.
     */
    private val type: ObjectType = ObjectType.Builder("PinotEntityAddToRemindersAction")
        .interfaces(listOf(EntityAction.Metric.type(), ValidateInput.Metric.type(),
        SelectProfileCommand.Metric.type())).build()

    public fun type(): ObjectType = type
  }
}
