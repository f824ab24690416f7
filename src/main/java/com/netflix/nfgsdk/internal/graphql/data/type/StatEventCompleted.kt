package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class StatEventCompleted {
  companion object {
    val accessors: Accessors = Accessors()

    /**
     * Built once and implements SharedObjectInterface alone. type() always returns this instance.
     */
    private val objectType: ObjectType = ObjectType.Builder(name =
        "PinotSectionEdge").interfaces(
        listOf(SharedObjectInterface.accessors.type())).build()

    fun type(): ObjectType = objectType
  }

  class Accessors internal constructor() {
    fun type(): ObjectType = StatEventCompleted.type()
  }
}
