package com.netflix.nfgsdk.internal.graphql.data.type

public class EventListener {
  public companion object {
    /**
     * Custom scalar Uri is mapped to kotlin.Any rather than a specific type.
     */
    private val type: com.apollographql.apollo.api.CustomScalarType =
        com.apollographql.apollo.api.CustomScalarType("Uri", "kotlin.Any")

    public fun type(): com.apollographql.apollo.api.CustomScalarType = type
  }
}
