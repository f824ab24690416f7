package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SummarizeStatDB {
  companion object {
    val accessors: Accessors = Accessors()

    /**
     * Implements four interfaces. All four companions initialize before this shared instance is
     * built, once per class load.
     */
    private val objectType: ObjectType = ObjectType.Builder(name =
        "PinotShortBoxshotEntityTreatment").interfaces(
        listOf(EntityTreatmentInterface.accessors.type(), BoxshotEntityInterface.accessors.type(),
        PushNotificationPresented.accessors.type(), Command.accessors.type())).build()

    fun type(): ObjectType = objectType
  }

  class Accessors internal constructor() {
    fun type(): ObjectType = SummarizeStatDB.type()
  }
}
