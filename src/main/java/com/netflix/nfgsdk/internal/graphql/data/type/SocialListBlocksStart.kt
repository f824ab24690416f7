package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class SocialListBlocksStart {
  public companion object {
    /**
     * Describes PinotGetMobileAppAction, which implements the action and ValidateInput interfaces.
     */
    private val objectType: ObjectType =
            ObjectType.Builder("PinotGetMobileAppAction").interfaces(listOf(ActionInterface.companionInterfaceType(),
            ValidateInput.companionInterfaceType())).build()

    public fun objectType(): ObjectType = objectType

    public fun companionObjectType(): ObjectType = objectType()
  }
}
