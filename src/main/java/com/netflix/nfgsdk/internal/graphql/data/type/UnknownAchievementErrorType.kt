/*
 * Declares the GraphQL object type NGPAchievement_UnknownAchievementError as one shared
 * ObjectType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class UnknownAchievementErrorType() {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "NGPAchievement_UnknownAchievementError").build()
  }
}
