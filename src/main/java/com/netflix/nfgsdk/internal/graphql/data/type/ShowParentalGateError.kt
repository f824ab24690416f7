package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ShowParentalGateError {
  public companion object {
    /**
     * Built once with the companion. The interface list lets fragments typed on any of these five
     * interfaces match PinotRankedBoxshotEntityTreatment.
     */
    private val objectType: ObjectType =
            ObjectType.Builder("PinotRankedBoxshotEntityTreatment").interfaces(listOf(EntityTreatmentInterface.companionInterfaceType(),
            ExtendedEntityTreatmentInterface.companionInterfaceType(), PushNotificationPresented.companionInterfaceType(),
            PushTokenRequested.companionInterfaceType(), Command.companionInterfaceType())).build()

    public fun objectType(): ObjectType = objectType

    public fun companionObjectType(): ObjectType = objectType()
  }
}
