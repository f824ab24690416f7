/*
 * Provides only a static ObjectType descriptor for this type name, listing LoggerState,
 * PushNotificationPresented and PushTokenRequested as its interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEpisodicPodcastEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotEpisodicPodcastEntityTreatment").interfaces(listOf(LoggerState.type, PushNotificationPresented.type, PushTokenRequested.type)).
build()
  }
}
