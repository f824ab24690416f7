/*
 * Exposes a schema object type declared to implement both PushNotificationPresented's and
 * PushTokenRequested's types.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SystemMetricsCollector {
  companion object {
    val type: ObjectType = ObjectType.Builder("AB74215_PinotEpisodicThematicEntityTreatment").interfaces(listOf(PushNotificationPresented.type, PushTokenRequested.type)).build()
  }
}
