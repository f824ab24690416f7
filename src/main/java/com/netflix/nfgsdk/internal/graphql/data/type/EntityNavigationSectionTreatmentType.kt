/*
 * Provides the Apollo ObjectType descriptor for schema type
 * AB71816_PinotEntityNavigationSectionTreatment, built once on companion load.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

internal class EntityNavigationSectionTreatmentType {
  companion object {
    val type: ObjectType = ObjectType.Builder("AB71816_PinotEntityNavigationSectionTreatment").build()
  }
}
