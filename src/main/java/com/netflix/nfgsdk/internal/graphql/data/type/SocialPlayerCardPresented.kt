package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialPlayerCardPresented {
  companion object {
    val accessors: Accessors = Accessors()

    /**
     * Built once at companion init. Reading SectionTreatmentInterface.accessors here initializes
     * that type first.
     */
    private val objectType: ObjectType = ObjectType.Builder(name =
        "PinotKidsFavoritesSectionTreatment").interfaces(
        listOf(SectionTreatmentInterface.accessors.type())).build()

    fun type(): ObjectType = objectType
  }

  class Accessors internal constructor() {
    fun type(): ObjectType = SocialPlayerCardPresented.type()
  }
}
