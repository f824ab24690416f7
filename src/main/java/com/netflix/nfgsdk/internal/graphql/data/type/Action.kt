/*
 * Exposes the compiled GraphQL object type PinotSuggestionsSectionTreatment, recording that it
 * implements the interface from BaseSectionTreatment.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Action {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotSuggestionsSectionTreatment").interfaces(listOf(BaseSectionTreatment.type)).build()
  }
}
