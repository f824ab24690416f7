package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialRemoveFriendEnd {
  companion object {
    val accessors: Accessors = Accessors()

    /**
     * Lists EntityTreatmentInterface and Command, and both initialize before this shared instance
     * is built.
     */
    private val objectType: ObjectType = ObjectType.Builder(name =
        "PinotMessagingContentBlockEntityTreatment").interfaces(
        listOf(EntityTreatmentInterface.accessors.type(), Command.accessors.type())).build()

    fun type(): ObjectType = objectType
  }

  class Accessors internal constructor() {
    fun type(): ObjectType = SocialRemoveFriendEnd.type()
  }
}
