package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ApiStartMobile {
  public companion object Type {
    /**
     * Four interfaces are declared; removing one stops fragments on that interface matching this
     * type.
     */
    public val mobileAppIconDetailCardEntityTreatment: ObjectType =
        ObjectType.Builder("PinotMobileAppIconDetailCardEntityTreatment")
        .interfaces(listOf(EntityTreatmentInterface.Type.type,
        AppIconInterface.Type.type,
        PushNotificationPresented.Type.type, Command.Type.type)).build()
  }
}
