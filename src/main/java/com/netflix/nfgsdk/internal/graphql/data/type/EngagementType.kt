package com.netflix.nfgsdk.internal.graphql.data.type

public class EngagementType {
  public companion object {
    /**
     * Union UPIConfigurationOutcome has two members: the AuthType object and the error type.
     */
    private val type: com.apollographql.apollo.api.UnionType =
        com.apollographql.apollo.api.UnionType("UPIConfigurationOutcome",
        AuthType.Companion.type(), UpiConfigurationError.Companion.type())

    public fun type(): com.apollographql.apollo.api.UnionType = type
  }
}
