package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardEpisodicEntityTreatment {
  companion object {
    /**
     * Declares five implemented interfaces; fragments on any of these can resolve to this type.
     */
    val type = ObjectType.Builder(
            name = "PinotStandardEpisodicEntityTreatment",
          ).interfaces(listOf(
                EntityTreatment.type,
                        StandardEntityTreatment.type,
                        PushNotificationPresented.type,
                        PushTokenRequested.type,
                        Command.type,
                      )).build()
  }
}
