package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class VerticalClipGridSectionTreatment {
  companion object {
    /**
     * SectionTreatment.type is read during initialization, so its companion initializes first.
     */
    val type: ObjectType = ObjectType.Builder("ab67034_PinotVerticalClipGridSectionTreatment").interfaces(listOf(BaseSectionTreatment.type)).build()
  }
}
