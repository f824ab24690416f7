/*
 * Exposes the compiled GraphQL object type PinotMessagingNavigateToCustomUrlAction, recording that
 * it implements the interface held by ValidateInput.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AchievementReadReceipt {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotMessagingNavigateToCustomUrlAction")
        .interfaces(listOf(ValidateInput.type)).build()
  }
}
