package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAndroidSdkConfig {
  /**
   * The object represents the NGPAndroidSdkConfig GraphQL Type.
   */
  companion object {
    /**
     * Built once, when the companion is first used, and shared by all callers.
     */
    val type: ObjectType = ObjectType.Builder("NGPAndroidSdkConfig").build()
  }
}
