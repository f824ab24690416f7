package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

internal class NGPLinks_GetLinkContextSuccess {
  companion object {
    /**
     * Object type without declared interfaces, identified by its schema name.
     */
    val type: ObjectType = ObjectType.Builder("NGPLinks_GetLinkContextSuccess").build()
  }
}
