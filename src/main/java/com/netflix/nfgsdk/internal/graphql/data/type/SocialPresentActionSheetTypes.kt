package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialPresentActionSheetTypes {
  companion object {
    val accessors: Accessors = Accessors()

    /**
     * Implements only the interface exposed by ExtCLUtils.accessors. Created once and shared.
     */
    private val objectType: ObjectType = ObjectType.Builder(name =
        "TaglineMessage").interfaces(listOf(ExtCLUtils.accessors.type())).build()

    fun type(): ObjectType = objectType
  }

  class Accessors internal constructor() {
    fun type(): ObjectType = SocialPresentActionSheetTypes.type()
  }
}
