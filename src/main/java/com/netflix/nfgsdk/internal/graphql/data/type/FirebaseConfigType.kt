package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Declares no interfaces; only its own schema name identifies it.
 */
class FirebaseConfigType() {
  companion object {
    private val objectType: ObjectType =
        ObjectType.Builder(name = "NGPMessaging_FirebaseConfig").build()

    fun type(): ObjectType = objectType
  }
}
