/*
 * Describes the union UPIHandleConfigurationOutcome, whose two members are the types from
 * StatDbRecord and FeatureConfigurationUnavailableType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class ErrorReason {
  public companion object {
    public val type: UnionType = UnionType("UPIHandleConfigurationOutcome",
        StatDbRecord.type,
        FeatureConfigurationUnavailableType.type)
  }
}
