/*
 * Describes the object type PinotReminderBillboardEntityTreatment as implementing the two
 * interfaces held by PushNotificationPresented and PushTokenRequested.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ShowParentalGateEnd {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotReminderBillboardEntityTreatment").interfaces(listOf(PushNotificationPresented.type, PushTokenRequested.type)).build()
  }
}
