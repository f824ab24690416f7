package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class WebBridgeInit {
  public companion object {
    /**
     * This object type implements four interface types, and Command is listed last.
     */
    public val objectType: ObjectType = ObjectType.Builder("PinotSmallBoxshotEntityTreatment")
        .interfaces(listOf(endSession.interfaceType,
      addPendingContexts.interfaceType,
      PushNotificationPresented.interfaceType,
      Command.interfaceType))
        .build()
  }
}
