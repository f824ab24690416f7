package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

public class FloatType {
  public companion object {
    /**
     * GraphQL Float is double precision, hence the mapping to kotlin.Double.
     */
    private val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")

    public val float: CustomScalarType
      get() = type
  }
}
