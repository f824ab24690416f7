package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ContextualSynopsis {
  public companion object {
    /**
     * With no interfaces listed, only selections typed on this name itself apply.
     */
    public val type: ObjectType = ObjectType.Builder("ContextualSynopsis").build()
  }
}
