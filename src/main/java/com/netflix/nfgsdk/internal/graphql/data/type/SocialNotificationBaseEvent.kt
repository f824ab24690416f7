package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class SocialNotificationBaseEvent {
  public companion object {
    /**
     * Describes PinotHorizontalArtworkWithPlaybackEntityTreatment, which implements only the
     * entity treatment interface and the one from Command.
     */
    private val objectType: ObjectType =
            ObjectType.Builder("PinotHorizontalArtworkWithPlaybackEntityTreatment").interfaces(listOf(EntityTreatmentInterface.companionInterfaceType(),
            Command.companionInterfaceType())).build()

    public fun objectType(): ObjectType = objectType

    public fun companionObjectType(): ObjectType = objectType()
  }
}
