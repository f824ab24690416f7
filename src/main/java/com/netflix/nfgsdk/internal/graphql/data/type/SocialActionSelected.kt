package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class SocialActionSelected {
  public companion object {
    /**
     * Describes PinotEpisodicPodcastSectionTreatment, whose only interface is the section
     * treatment interface.
     */
    private val objectType: ObjectType =
            ObjectType.Builder("PinotEpisodicPodcastSectionTreatment").interfaces(listOf(SectionTreatmentInterface.companionInterfaceType())).build()

    public fun objectType(): ObjectType = objectType

    public fun companionObjectType(): ObjectType = objectType()
  }
}
