package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class ValidateInput {
  public companion object {
    /**
     * An interface type built with no supertypes declared here.
     */
    public val trackable: InterfaceType = InterfaceType.Builder("PinotTrackable").build()
  }
}
