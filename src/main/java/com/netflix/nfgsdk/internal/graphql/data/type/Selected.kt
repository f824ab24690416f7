/*
 * Describes the object type PinotContinueWatchingSectionTreatment as implementing the interface
 * held by BaseSectionTreatment.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Selected {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotContinueWatchingSectionTreatment").interfaces(listOf(BaseSectionTreatment.type)).build()
  }
}
