/*
 * Declares the GraphQL object type NGPMessaging_FirebaseConfig as one shared ObjectType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class FirebaseConfigType() {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "NGPMessaging_FirebaseConfig").build()
  }
}
