package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.listOf

public class NGPProgressValidationErrorType {
  public companion object {
    /**
     * Implements NGPError; the schema name keeps its underscore, unlike the class name.
     */
    private val type: ObjectType = ObjectType.Builder("NGPProgress_ValidationError")
        .interfaces(listOf(
          NGPErrorType.interfaceType()
        ))
        .build()

    public fun objectType(): ObjectType = type
  }
}
