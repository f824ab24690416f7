/*
 * Builds the NGPAchievement_MarkAsReadSuccess object type descriptor from its schema name, with no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAchievement_MarkAsReadSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(
            name = "NGPAchievement_MarkAsReadSuccess",
          ).build()
  }
}
