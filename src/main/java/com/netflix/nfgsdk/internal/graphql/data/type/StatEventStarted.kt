package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class StatEventStarted {
  companion object {
    val accessors: Accessors = Accessors()

    /**
     * Declares no interfaces, so it depends on no other type's initialization.
     */
    private val objectType: ObjectType = ObjectType.Builder(name =
        "PinotSectionLoggingData").build()

    fun type(): ObjectType = objectType
  }

  class Accessors internal constructor() {
    fun type(): ObjectType = StatEventStarted.type()
  }
}
