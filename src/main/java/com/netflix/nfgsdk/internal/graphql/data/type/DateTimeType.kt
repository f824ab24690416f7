/*
 * Declares the schema scalar DateTime, whose values Kotlin carries as kotlin.Any.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

public class DateTimeType {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")
  }
}
