/*
 * Exposes the compiled GraphQL object type PinotMessagingHawkinsButton, with no declared
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AchievementError {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotMessagingHawkinsButton").build()
  }
}
