package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ApiStart {
  public companion object Type {
    /**
     * Implements three interfaces; a fragment on any of them can match this type.
     */
    public val creatorHomeEntityTreatment: ObjectType = ObjectType.Builder("PinotCreatorHomeEntityTreatment")
        .interfaces(listOf(BaseInterface.Type.type,
        EntityTreatmentInterface.Type.type, Command.Type.type)).build()
  }
}
