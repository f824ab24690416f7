package com.netflix.nfgsdk.internal.graphql.data.type

public class ErrorType {
  public companion object {
    /**
     * Schema object type PushDeviceInfoOutput with no interfaces, built once at class load.
     */
    private val type: com.apollographql.apollo.api.ObjectType =
        com.apollographql.apollo.api.ObjectType.Builder("PushDeviceInfoOutput").build()

    public fun type(): com.apollographql.apollo.api.ObjectType = type
  }
}
