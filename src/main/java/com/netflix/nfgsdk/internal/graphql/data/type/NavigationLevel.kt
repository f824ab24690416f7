/*
 * Declares the GraphQL object type PinotStandardBoxshotEntityTreatment, and the builder lists the
 * three interface types it implements, read from their companions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NavigationLevel {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotStandardBoxshotEntityTreatment")
    .interfaces(listOf(LoggerState.type, PushNotificationPresented.type, PushTokenRequested.type))
    .build()
  }
}
