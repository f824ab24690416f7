/*
 * Provides only a static ObjectType descriptor for this type name, listing
 * PushNotificationPresented and PushTokenRequested as its interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEpisodicBillboardEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotEpisodicBillboardEntityTreatment").interfaces(listOf(PushNotificationPresented.type, PushTokenRequested.type)).
build()
  }
}
