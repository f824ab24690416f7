package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AchievementMetadata {
  companion object Holder {
    /**
     * Profile shares its single interface, failedExclusiveAction.type, with ProfileIcon in
     * AchievementActionType.
     */
    val profile: ObjectType = ObjectType.Builder("Profile")
        .interfaces(listOf(failedExclusiveAction.type)).build()
  }
}
