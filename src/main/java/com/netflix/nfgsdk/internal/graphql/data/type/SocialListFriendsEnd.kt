package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class SocialListFriendsEnd {
  public companion object {
    /**
     * PinotGamesEducationBillboardEntityTreatment has six interfaces. Compared with the ranked
     * boxshot treatment, it adds the billboard and education interfaces and lacks
     * PushNotificationPresented.
     */
    private val objectType: ObjectType =
            ObjectType.Builder("PinotGamesEducationBillboardEntityTreatment").interfaces(listOf(BillboardEntityTreatmentInterface.companionInterfaceType(),
            EntityTreatmentInterface.companionInterfaceType(), EducationEntityTreatmentInterface.companionInterfaceType(),
            ExtendedEntityTreatmentInterface.companionInterfaceType(), PushTokenRequested.companionInterfaceType(),
            Command.companionInterfaceType())).build()

    public fun objectType(): ObjectType = objectType

    public fun companionObjectType(): ObjectType = objectType()
  }
}
