/*
 * Registers the GraphQL object type PinotNavigateToAchievementsAction, declaring no interfaces, as
 * a shared companion descriptor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

import kotlin.collections.listOf

class PinotNavigateToAchievementsAction {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotNavigateToAchievementsAction")
        .build()
  }
}
