/*
 * Declares the GraphQL object type NGPPlayer_AcknowledgeEnforcementSuccess as one ObjectType,
 * built once in the companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AcknowledgeEnforcementSuccessType() {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "NGPPlayer_AcknowledgeEnforcementSuccess").build()
  }
}
