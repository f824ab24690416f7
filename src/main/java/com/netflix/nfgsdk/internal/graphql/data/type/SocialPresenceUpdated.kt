package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialPresenceUpdated {
  companion object {
    val accessors: Accessors = Accessors()

    /**
     * Created once per class load, with SectionTreatmentInterface and SocialNotificationPresented
     * as interfaces. type() always returns this instance.
     */
    private val objectType: ObjectType = ObjectType.Builder(name =
        "PinotMessagingCustomUrlButtonSectionTreatment").interfaces(
        listOf(SectionTreatmentInterface.accessors.type(), SocialNotificationPresented.accessors.type())).build()

    fun type(): ObjectType = objectType
  }

  class Accessors internal constructor() {
    fun type(): ObjectType = SocialPresenceUpdated.type()
  }
}
