/*
 * Exposes a schema object type whose declaration lists BaseSectionTreatment's type as its one
 * interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SystemMetrics {
  companion object {
    val type: ObjectType = ObjectType.Builder("AB74220_PinotButtonSectionTreatment").interfaces(listOf(BaseSectionTreatment.type)).build()
  }
}
