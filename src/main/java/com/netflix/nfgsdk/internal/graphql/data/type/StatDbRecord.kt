package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class StatDbRecord {
  companion object {
    val accessors: Accessors = Accessors()

    /**
     * One shared instance. SharedObjectInterface is its only interface and is initialized first.
     */
    private val objectType: ObjectType = ObjectType.Builder(name =
        "UPIHandleConfiguration").interfaces(
        listOf(SharedObjectInterface.accessors.type())).build()

    fun type(): ObjectType = objectType
  }

  class Accessors internal constructor() {
    fun type(): ObjectType = StatDbRecord.type()
  }
}
