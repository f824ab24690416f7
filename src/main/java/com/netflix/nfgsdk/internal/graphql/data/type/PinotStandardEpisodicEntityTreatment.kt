/*
 * Builds a name-only object type that lists PushNotificationPresented and PushTokenRequested as
 * the interfaces it implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardEpisodicEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder(
            name = "PinotStandardEpisodicEntityTreatment",
          ).interfaces(listOf(PushNotificationPresented.type, PushTokenRequested.type)).build()
  }
}
