package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialPresentActionSheetEnd {
  companion object {
    val accessors: Accessors = Accessors()

    /**
     * Single shared instance built at companion init. It lists SectionTreatmentInterface and
     * SocialNotificationPresented as its interfaces.
     */
    private val objectType: ObjectType = ObjectType.Builder(name =
        "PinotMessagingCollectionButtonSectionTreatment").interfaces(
        listOf(SectionTreatmentInterface.accessors.type(), SocialNotificationPresented.accessors.type())).build()

    fun type(): ObjectType = objectType
  }

  class Accessors internal constructor() {
    fun type(): ObjectType = SocialPresentActionSheetEnd.type()
  }
}
