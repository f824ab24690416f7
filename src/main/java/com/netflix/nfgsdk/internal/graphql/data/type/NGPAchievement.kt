package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

internal class NGPAchievement {
  companion object {
    /**
     * The string is the schema's type name, not the Kotlin class name.
     */
    val type: ObjectType = ObjectType.Builder("NGPAchievement").build()
  }
}
