package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AcquisitionActionConfiguration {
  public companion object {
    /**
     * Bare object type descriptor: a name and no declared interfaces.
     */
    public val type: ObjectType = ObjectType.Builder("AcquisitionActionConfiguration")
        .build()
  }
}
