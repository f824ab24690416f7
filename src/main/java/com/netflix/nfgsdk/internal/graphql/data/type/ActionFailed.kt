/*
 * Exposes the compiled GraphQL object type PinotTallPanelSectionTreatment, recording that it
 * implements the interface from BaseSectionTreatment.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ActionFailed {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotTallPanelSectionTreatment").interfaces(listOf(BaseSectionTreatment.type)).build()
  }
}
