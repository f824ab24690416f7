package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

public class StringType {
  public companion object {
    /**
     * The schema name String maps to kotlin.String; the getter always returns this instance.
     */
    private val type: CustomScalarType = CustomScalarType("String", "kotlin.String")

    public val string: CustomScalarType
      get() = type
  }
}
