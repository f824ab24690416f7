package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AuthCheckFailed {
  public companion object Type {
    /**
     * The name string must match the schema type; one interface is declared.
     */
    public val multiHeadlineSectionTreatment: ObjectType =
        ObjectType.Builder("PinotMultiHeadlineSectionTreatment")
        .interfaces(listOf(SectionTreatmentInterface.Type.type)).build()
  }
}
