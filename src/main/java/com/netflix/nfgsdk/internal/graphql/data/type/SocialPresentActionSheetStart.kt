package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialPresentActionSheetStart {
  companion object {
    val accessors: Accessors = Accessors()

    /**
     * Uses the same two interfaces as the neighbouring treatments. It is built once, so type()
     * returns one instance on every call.
     */
    private val objectType: ObjectType = ObjectType.Builder(name =
        "PinotMessagingContentBlockSectionTreatment").interfaces(
        listOf(SectionTreatmentInterface.accessors.type(), SocialNotificationPresented.accessors.type())).build()

    fun type(): ObjectType = objectType
  }

  class Accessors internal constructor() {
    fun type(): ObjectType = SocialPresentActionSheetStart.type()
  }
}
