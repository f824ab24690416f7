/*
 * Declares an Apollo GraphQL object type descriptor whose one interface is
 * BaseSectionTreatment.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialPlayerCardPresented {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "PinotKidsFavoritesSectionTreatment").interfaces(listOf(BaseSectionTreatment.type)).build()
  }
}
