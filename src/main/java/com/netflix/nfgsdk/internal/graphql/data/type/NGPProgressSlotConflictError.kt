/*
 * Holds object type NGPProgress_SlotConflictError, built once in the companion without declaring
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPProgressSlotConflictError {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "NGPProgress_SlotConflictError"
    ).build()
  }
}
