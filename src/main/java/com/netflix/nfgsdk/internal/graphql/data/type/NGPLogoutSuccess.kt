package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPLogoutSuccess {
  public companion object {
    /**
     * Schema object type NGPLogoutSuccess.
     */
    public val type: ObjectType = ObjectType.Builder("NGPLogoutSuccess").build()
  }
}
