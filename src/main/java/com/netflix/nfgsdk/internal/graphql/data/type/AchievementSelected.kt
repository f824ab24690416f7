/*
 * Exposes the compiled GraphQL object type PinotMobileAppIconBillboardEntityTreatment, recording
 * the interfaces from PushNotificationPresented and PushTokenRequested.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AchievementSelected {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotMobileAppIconBillboardEntityTreatment")
        .interfaces(listOf(PushNotificationPresented.type, PushTokenRequested.type)).build()
  }
}
