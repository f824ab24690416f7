package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAppQoeTrackingConfig {
  /**
   * The object represents the NGPAppQoeTrackingConfig GraphQL Type.
   */
  companion object {
    /**
     * The name must equal the server's __typename for this config object.
     */
    val type: ObjectType = ObjectType.Builder("NGPAppQoeTrackingConfig").build()
  }
}
