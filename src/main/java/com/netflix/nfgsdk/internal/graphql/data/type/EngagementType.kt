/*
 * Describes the union UPIConfigurationOutcome with two possible members, the types from AuthType
 * and FeatureUnavailableType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class EngagementType {
  public companion object {
    public val type: UnionType = UnionType("UPIConfigurationOutcome",
        AuthType.type,
        FeatureUnavailableType.type)
  }
}
