package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

public class BooleanType {
  public companion object {
    /**
     * The schema name Boolean maps to kotlin.Boolean; the getter always returns this instance.
     */
    private val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")

    public val boolean: CustomScalarType
      get() = type
  }
}
