package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SlotLimitExceededError {
  companion object {
    /**
     * Like SlotNotFoundError, this type implements ProgressError.
     */
    private val typeObject: ObjectType =
        ObjectType.Builder("NGPProgress_SlotLimitExceededError").interfaces(listOf(ProgressError.type())).build()

    fun type(): ObjectType = typeObject
  }
}
