package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ShowShareModalStart {
  public companion object {
    /**
     * Describes PinotResumeGameAction. Fragments typed on either interface depend on its entry in
     * this list.
     */
    private val objectType: ObjectType =
            ObjectType.Builder("PinotResumeGameAction").interfaces(listOf(ActionInterface.companionInterfaceType(),
            ValidateInput.companionInterfaceType())).build()

    public fun objectType(): ObjectType = objectType

    public fun companionObjectType(): ObjectType = objectType()
  }
}
