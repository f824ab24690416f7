package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ApiEnd {
  public companion object Type {
    /**
     * Registered as an implementation of SectionTreatmentInterface only.
     */
    public val creatorHomeSectionTreatment: ObjectType = ObjectType.Builder("PinotCreatorHomeSectionTreatment")
        .interfaces(listOf(SectionTreatmentInterface.Type.type)).build()
  }
}
