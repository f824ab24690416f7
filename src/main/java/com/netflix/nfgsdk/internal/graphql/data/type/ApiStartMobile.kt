/*
 * Declares a named schema object type implementing the interface type PushNotificationPresented
 * holds, as one shared constant.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ApiStartMobile {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotMobileAppIconDetailCardEntityTreatment")
        .interfaces(listOf(PushNotificationPresented.type)).build()
  }
}
