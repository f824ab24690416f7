package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PlaybackEntity {
  companion object {
    /**
     * A bare interface with no members listed; only its name is recorded.
     */
    private val interfaceType = InterfaceType.Builder("PlaybackEntity").build()

    val type: InterfaceType
      get() = interfaceType
  }
}
