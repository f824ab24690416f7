package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PublicIdentity {
  public companion object {
    /**
     * A plain object type with no interfaces.
     */
    public val type: ObjectType = ObjectType.Builder("PublicIdentity").build()
  }
}
