package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class EpisodicSectionType {

  companion object Reference {
    /**
     * The type name string is used verbatim. The interface list is read once, when the Reference
     * companion initialises.
     */
    private val episodicSectionObjectType = ObjectType.Builder("AB74215_PinotEpisodicThematicSectionTreatment")
        .interfaces(listOf(SectionTreatmentInterfaceType.type()))
        .build()

    fun type(): ObjectType = episodicSectionObjectType

  }
}
