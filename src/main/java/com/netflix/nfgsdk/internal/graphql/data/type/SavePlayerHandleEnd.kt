/*
 * Describes the object type PinotPrelaunchBillboardEntityTreatment and the three interface types
 * it implements, read from their companions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SavePlayerHandleEnd {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotPrelaunchBillboardEntityTreatment").interfaces(listOf(LoggerState.type, PushNotificationPresented.type, PushTokenRequested.type)).build()
  }
}
