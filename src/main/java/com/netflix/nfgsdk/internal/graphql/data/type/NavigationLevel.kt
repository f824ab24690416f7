package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NavigationLevel {
  companion object {
    /**
     * Registered as PinotStandardBoxshotEntityTreatment, which is declared with seven interfaces.
     */
    val type: ObjectType = ObjectType.Builder("PinotStandardBoxshotEntityTreatment")
    .interfaces(listOf(BoxshotEntityTreatment.type,
        EntityTreatment.type,
        LoggerState.type,
        BoxshotEntityTraits.type,
        PushNotificationPresented.type,
        PushTokenRequested.type,
        Command.type))
    .build()
  }
}
