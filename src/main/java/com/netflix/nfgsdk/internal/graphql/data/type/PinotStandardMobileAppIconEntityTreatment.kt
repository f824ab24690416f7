package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardMobileAppIconEntityTreatment {
  companion object {
    /**
     * Implements all five listed interfaces, so a fragment on any of them can match this type.
     */
    val type = ObjectType.Builder(
            name = "PinotStandardMobileAppIconEntityTreatment",
          ).interfaces(listOf(
                EntityTreatment.type,
                        StandardEntityTreatment.type,
                        PushNotificationPresented.type,
                        PushTokenRequested.type,
                        Command.type,
                      )).build()
  }
}
