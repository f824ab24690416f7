package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AlertDialog {
  companion object {
    /**
     * This string is the schema's type name, which differs from the class name, so it must match
     * the schema exactly.
     */
    val type: ObjectType = ObjectType.Builder("AlertDialog").build()
  }
}
