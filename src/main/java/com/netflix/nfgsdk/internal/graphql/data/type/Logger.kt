package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Logger {
  companion object {
    /**
     * Must match the schema object name NGP_GameSignupConfig exactly; no interfaces are declared.
     */
    val ngpGameSignupConfig: ObjectType = ObjectType.Builder("NGP_GameSignupConfig").build()
  }
}
