/*
 * Exposes the compiled GraphQL object type Profile as schema metadata, with no declared
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AchievementMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder("Profile").build()
  }
}
