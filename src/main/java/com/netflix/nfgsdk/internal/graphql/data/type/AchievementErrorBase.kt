/*
 * Exposes the compiled GraphQL object type PinotCountdownHawkinsButton, with no declared
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AchievementErrorBase {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotCountdownHawkinsButton").build()
  }
}
