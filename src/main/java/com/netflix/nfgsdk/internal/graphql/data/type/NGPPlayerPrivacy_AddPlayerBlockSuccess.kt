package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayerPrivacy_AddPlayerBlockSuccess {
  companion object {
    /**
     * The schema name keeps an underscore that the Kotlin class name drops.
     */
    val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_AddPlayerBlockSuccess").build()
  }
}
