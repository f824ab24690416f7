package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class SignedOut {
  public companion object {
    /**
     * PinotSectionConnection implements no interfaces, so the builder takes only the name.
     */
    private val objectType: ObjectType = ObjectType.Builder("PinotSectionConnection").build()

    public fun objectType(): ObjectType = objectType

    public fun companionObjectType(): ObjectType = objectType()
  }
}
