package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("USELESS_CAST")
public class CreateDeepLinkStart {
  public companion object {
    /**
     * The name string and the interface list make up the whole descriptor. The getter never
     * rebuilds it.
     */
    private val objectType = ObjectType.Builder("PinotNavigateToCollectionAction").interfaces(listOf(ActionInterface.type,
    ValidateInput.type)).build()

    public val type: ObjectType
        get() = objectType
  }
}
