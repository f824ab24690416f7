package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class StringRequest {
  companion object {
    val accessors: Accessors = Accessors()

    /**
     * An interface type rather than an object type, built once with no parent interfaces.
     */
    private val interfaceType: InterfaceType = InterfaceType.Builder(name =
        "NGPSocial_ErrorOutcome").build()

    fun type(): InterfaceType = interfaceType
  }

  class Accessors internal constructor() {
    fun type(): InterfaceType = StringRequest.type()
  }
}
