/*
 * Declares the GraphQL object type NGPProgress_SlotNotFoundError, with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SlotNotFoundError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPProgress_SlotNotFoundError").build()
  }
}
