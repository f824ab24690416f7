package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class SignInSucceeded {
  public companion object {
    /**
     * Describes PinotSearchHintsSection, which is also listed as a member of the PinotSection
     * union.
     */
    private val objectType: ObjectType =
            ObjectType.Builder("PinotSearchHintsSection").interfaces(listOf(SectionInterface.companionInterfaceType(),
            PlayerStateEvent.companionInterfaceType())).build()

    public fun objectType(): ObjectType = objectType

    public fun companionObjectType(): ObjectType = objectType()
  }
}
