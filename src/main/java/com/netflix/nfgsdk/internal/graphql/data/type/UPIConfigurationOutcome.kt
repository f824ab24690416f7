package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class UPIConfigurationOutcome {
  public companion object {
    /**
     * Union UPIConfigurationOutcome has two members: the AuthType object and the error type.
     */
    public val type: UnionType = UnionType("UPIConfigurationOutcome",
        UPIConfiguration.type,
        FeatureUnavailable.type)
  }
}
