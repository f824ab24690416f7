/*
 * Exposes the compiled GraphQL object type PinotMessagingNavigateToCollectionAction, recording
 * that it implements the interface held by ValidateInput.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AchievementNotificationSelected {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotMessagingNavigateToCollectionAction")
        .interfaces(listOf(ValidateInput.type)).build()
  }
}
