/*
 * Holds the object type descriptor for typename NGPMessaging_FirebaseProjectInfo, with no
 * interfaces declared.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPMessaging_FirebaseProjectInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPMessaging_FirebaseProjectInfo").build()
  }
}
