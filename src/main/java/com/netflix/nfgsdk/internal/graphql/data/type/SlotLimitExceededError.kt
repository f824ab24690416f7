/*
 * Declares the GraphQL object type NGPProgress_SlotLimitExceededError, with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SlotLimitExceededError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPProgress_SlotLimitExceededError").build()
  }
}
