/*
 * Companion constant holding the schema object type descriptor named NGPPlayerGateConfig, built
 * once at class initialization.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class DiskBasedCacheCacheHeader {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPPlayerGateConfig").build()
  }
}
