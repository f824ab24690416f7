/*
 * Object type descriptor that declares the same two interfaces, PushNotificationPresented then
 * PushTokenRequested, via the builder.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardMobileAppIconEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder(
            name = "PinotStandardMobileAppIconEntityTreatment",
          ).interfaces(listOf(PushNotificationPresented.type, PushTokenRequested.type)).build()
  }
}
