package com.netflix.nfgsdk.internal.graphql.data.type

public class DiskBasedCache {
  public companion object {
    /**
     * Schema object type NGPLogoutSuccess, built once and returned on every call.
     */
    private val type: com.apollographql.apollo.api.ObjectType =
        com.apollographql.apollo.api.ObjectType.Builder("NGPLogoutSuccess").build()

    public fun type(): com.apollographql.apollo.api.ObjectType = type
  }
}
