package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEntityLoggingData {
  companion object {
    /**
     * Describes the schema object PinotEntityLoggingData and declares no interfaces.
     */
    val type: ObjectType = ObjectType.Builder("PinotEntityLoggingData").build()
  }
}
