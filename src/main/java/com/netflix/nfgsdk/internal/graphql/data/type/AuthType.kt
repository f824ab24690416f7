package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AuthType {
  public companion object Type {
    /**
     * No interfaces are declared; only exact type conditions match this type.
     */
    public val upiConfiguration: ObjectType = ObjectType.Builder("UPIConfiguration").build()
  }
}
