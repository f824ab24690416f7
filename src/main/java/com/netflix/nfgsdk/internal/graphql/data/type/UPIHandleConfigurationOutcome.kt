package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class UPIHandleConfigurationOutcome {
  public companion object {
    /**
     * Union UPIHandleConfigurationOutcome: either a StatDbRecord result or its matching error
     * type.
     */
    public val type: UnionType = UnionType("UPIHandleConfigurationOutcome",
        UPIHandleConfiguration.type,
        FeatureConfigurationUnavailable.type)
  }
}
