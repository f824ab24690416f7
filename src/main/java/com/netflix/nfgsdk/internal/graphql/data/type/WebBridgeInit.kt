/*
 * Declares a GraphQL object type descriptor that lists PushNotificationPresented's type as its
 * single implemented interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class WebBridgeInit {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotSmallBoxshotEntityTreatment")
        .interfaces(listOf(PushNotificationPresented.type))
        .build()
  }
}
