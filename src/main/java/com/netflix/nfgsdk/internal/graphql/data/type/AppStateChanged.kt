package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AppStateChanged {
  public companion object Type {
    /**
     * The name string must match the schema type; one interface is declared.
     */
    public val myListSectionTreatment: ObjectType = ObjectType.Builder("PinotMyListSectionTreatment")
        .interfaces(listOf(SectionTreatmentInterface.Type.type)).build()
  }
}
