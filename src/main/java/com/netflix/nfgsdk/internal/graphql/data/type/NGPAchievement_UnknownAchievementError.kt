package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Schema object type for this error; it declares no interfaces.
 */
class NGPAchievement_UnknownAchievementError() {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "NGPAchievement_UnknownAchievementError").build()
  }
}
