package com.netflix.nfgsdk.internal.graphql.data.type

public class DiskBasedCache1 {
  public companion object {
    /**
     * Built once at class load; every type() call returns this same instance.
     */
    private val type: com.apollographql.apollo.api.ObjectType =
        com.apollographql.apollo.api.ObjectType.Builder("NGPMessaging_NotificationsConfiguration").build()

    public fun type(): com.apollographql.apollo.api.ObjectType = type
  }
}
