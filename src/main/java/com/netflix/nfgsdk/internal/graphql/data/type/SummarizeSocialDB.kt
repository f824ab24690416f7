package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SummarizeSocialDB {
  companion object {
    val accessors: Accessors = Accessors()

    /**
     * Uses the same two interfaces as the other section treatments. There is one instance, created
     * once and returned by type().
     */
    private val objectType: ObjectType = ObjectType.Builder(name =
        "PinotMessagingHeaderSectionTreatment").interfaces(
        listOf(SectionTreatmentInterface.accessors.type(), SocialNotificationPresented.accessors.type())).build()

    fun type(): ObjectType = objectType
  }

  class Accessors internal constructor() {
    fun type(): ObjectType = SummarizeSocialDB.type()
  }
}
