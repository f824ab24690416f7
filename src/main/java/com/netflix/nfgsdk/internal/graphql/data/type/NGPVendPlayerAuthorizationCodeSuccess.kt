package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPVendPlayerAuthorizationCodeSuccess {
  public companion object {
    /**
     * A plain object type whose name must match the schema exactly.
     */
    public val type: ObjectType = ObjectType.Builder("NGPVendPlayerAuthorizationCodeSuccess").build()
  }
}
