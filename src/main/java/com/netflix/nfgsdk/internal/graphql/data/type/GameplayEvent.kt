package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GameplayEvent {
  public companion object {
    /**
     * Calling SectionTreatment.type here initializes that companion before this type is
     * built.
     */
    val type: ObjectType = ObjectType.Builder("PinotEclipseMediumGamesSectionTreatment").interfaces(listOf(BaseSectionTreatment.type)).build()
  }
}
