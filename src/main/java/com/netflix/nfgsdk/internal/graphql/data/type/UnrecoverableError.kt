package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class UnrecoverableError {
  public companion object {
    /**
     * This object type implements both listed interface types.
     */
    public val objectType: ObjectType = ObjectType.Builder("PinotSmallGameUpdateWithAppIconEntityTreatment")
        .interfaces(listOf(endSession.interfaceType,
      Command.interfaceType))
        .build()
  }
}
