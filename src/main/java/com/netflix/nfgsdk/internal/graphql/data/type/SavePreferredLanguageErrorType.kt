package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SavePreferredLanguageErrorType() {
  companion object {
    private val objectType: ObjectType =
        ObjectType.Builder(name = "NGPPlayer_SavePreferredLanguageError").build()

    /**
     * Returns the single instance built when the companion initializes.
     */
    fun type(): ObjectType = objectType
  }
}
