/*
 * Exposes the compiled GraphQL object type PinotMessagingNavigateToHomepageAction, recording that
 * it implements the interface held by ValidateInput.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AchievementEventEnd {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotMessagingNavigateToHomepageAction")
        .interfaces(listOf(ValidateInput.type)).build()
  }
}
