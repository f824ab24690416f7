/*
 * Holds a name-only Apollo ObjectType descriptor, built once and shared through the companion's
 * type field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB71816_PinotDetailsTabSectionTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder(
            name = "AB71816_PinotDetailsTabSectionTreatment",
          ).build()
  }
}
