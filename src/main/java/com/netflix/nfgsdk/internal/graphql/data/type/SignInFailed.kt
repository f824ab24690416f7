package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class SignInFailed {
  public companion object {
    /**
     * Describes PinotScrollToSectionAction, which has the same two interfaces as the other action
     * descriptors here.
     */
    private val objectType: ObjectType =
            ObjectType.Builder("PinotScrollToSectionAction").interfaces(listOf(ActionInterface.companionInterfaceType(),
            ValidateInput.companionInterfaceType())).build()

    public fun objectType(): ObjectType = objectType

    public fun companionObjectType(): ObjectType = objectType()
  }
}
