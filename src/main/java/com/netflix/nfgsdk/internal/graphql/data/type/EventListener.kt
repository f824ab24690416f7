/*
 * Maps the custom GraphQL scalar Uri to the Kotlin type kotlin.Any.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

public class EventListener {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Uri", "kotlin.Any")
  }
}
