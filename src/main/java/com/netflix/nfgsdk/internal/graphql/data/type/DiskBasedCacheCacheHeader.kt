package com.netflix.nfgsdk.internal.graphql.data.type

public class DiskBasedCacheCacheHeader {
  public companion object {
    /**
     * Schema object type NGPPlayerGateConfig, created once and shared by all callers.
     */
    private val type: com.apollographql.apollo.api.ObjectType =
        com.apollographql.apollo.api.ObjectType.Builder("NGPPlayerGateConfig").build()

    public fun type(): com.apollographql.apollo.api.ObjectType = type
  }
}
