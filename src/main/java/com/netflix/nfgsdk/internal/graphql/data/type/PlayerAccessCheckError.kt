/*
 * Provides the GraphQL object type PinotPrePostPlayCountdownWithProgressBarButton as a companion
 * value, built from its name only.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PlayerAccessCheckError {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotPrePostPlayCountdownWithProgressBarButton").
        build()
  }
}
