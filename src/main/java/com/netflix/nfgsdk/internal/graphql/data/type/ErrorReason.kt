package com.netflix.nfgsdk.internal.graphql.data.type

public class ErrorReason {
  public companion object {
    /**
     * Union UPIHandleConfigurationOutcome: either a StatDbRecord result or its matching error
     * type.
     */
    private val type: com.apollographql.apollo.api.UnionType =
        com.apollographql.apollo.api.UnionType("UPIHandleConfigurationOutcome",
        StatDbRecord.Companion.type(), UpiHandleConfigurationError.Companion.type())

    public fun type(): com.apollographql.apollo.api.UnionType = type
  }
}
