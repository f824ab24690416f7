package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class SocialFriendshipStatusUpdated {
  public companion object {
    /**
     * Describes PinotExitPlayerAction with the action and ValidateInput interfaces, like the other
     * action descriptors here.
     */
    private val objectType: ObjectType =
            ObjectType.Builder("PinotExitPlayerAction").interfaces(listOf(ActionInterface.companionInterfaceType(),
            ValidateInput.companionInterfaceType())).build()

    public fun objectType(): ObjectType = objectType

    public fun companionObjectType(): ObjectType = objectType()
  }
}
