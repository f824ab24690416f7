/*
 * Provides only a static ObjectType descriptor for this type name, listing
 * PushNotificationPresented and PushTokenRequested as its interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Ab73761_PinotShortSynopsisBoxshotEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("ab73761_PinotShortSynopsisBoxshotEntityTreatment").interfaces(listOf(PushNotificationPresented.type, PushTokenRequested.type)).
build()
  }
}
