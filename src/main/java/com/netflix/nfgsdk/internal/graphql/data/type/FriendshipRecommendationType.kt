/*
 * Provides a public Apollo ObjectType descriptor for schema type NGPFriendship_Recommendation.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class FriendshipRecommendationType {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_Recommendation").build()
  }
}
