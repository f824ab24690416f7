package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class AchievementActionType {
  companion object Holder {
    val sizeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("size").build()

    /**
     * ProfileIcon declares failedExclusiveAction.type as its only interface, the same one Profile
     * declares in AchievementMetadata.
     */
    val profileIcon: ObjectType = ObjectType.Builder("ProfileIcon")
        .interfaces(listOf(failedExclusiveAction.type)).build()
  }
}
