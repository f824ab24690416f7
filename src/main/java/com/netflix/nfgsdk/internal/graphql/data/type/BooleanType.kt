package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLBoolean {
  public companion object {
    /**
     * The schema name Boolean maps to kotlin.Boolean.
     */
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
