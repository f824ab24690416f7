package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPPlayer_SuggestHandleThottledError {
  public companion object {
    /**
     * This name string must stay identical to the schema type name, spelling included.
     */
    public val type: ObjectType = ObjectType.Builder("NGPPlayer_SuggestHandleThottledError")
        .build()
  }
}
