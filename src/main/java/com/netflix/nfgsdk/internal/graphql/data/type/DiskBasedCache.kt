/*
 * Exposes the schema object type descriptor named NGPLogoutSuccess through a companion constant.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class DiskBasedCache {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPLogoutSuccess").build()
  }
}
