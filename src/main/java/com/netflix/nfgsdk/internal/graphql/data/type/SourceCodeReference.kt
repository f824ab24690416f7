package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SourceCodeReference {
  companion object {
    val accessors: Accessors = Accessors()

    /**
     * Built once at companion init, with UpiHandleInterface as its sole interface.
     */
    private val objectType: ObjectType = ObjectType.Builder(name = "UPIHandleUnavailable").interfaces(
        listOf(UpiHandleInterface.accessors.type())).build()

    fun type(): ObjectType = objectType
  }

  class Accessors internal constructor() {
    fun type(): ObjectType = SourceCodeReference.type()
  }
}
