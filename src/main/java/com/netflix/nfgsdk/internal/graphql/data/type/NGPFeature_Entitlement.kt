package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFeature_Entitlement {
  companion object {
    /**
     * No interfaces are declared, so only fragments on this exact type match it.
     */
    val type: ObjectType = ObjectType.Builder("NGPFeature_Entitlement").build()
  }
}
