package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.listOf

public class NGPPublicUserLookupErrorType {
  public companion object {
    /**
     * Implements the NGPError interface; the name must match the server schema exactly.
     */
    private val type: ObjectType = ObjectType.Builder("NGPPublicUserLookupError")
        .interfaces(listOf(
          NGPErrorType.interfaceType()
        ))
        .build()

    public fun objectType(): ObjectType = type
  }
}
