package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLString {
  public companion object {
    /**
     * The schema name String maps to kotlin.String.
     */
    public val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
