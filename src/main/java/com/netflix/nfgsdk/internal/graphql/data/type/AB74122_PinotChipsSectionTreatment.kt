/*
 * Holds the Apollo compiled descriptor for the GraphQL object type
 * AB74122_PinotChipsSectionTreatment, declared as implementing the interface in
 * BaseSectionTreatment.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AB74122_PinotChipsSectionTreatment {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AB74122_PinotChipsSectionTreatment").interfaces(listOf(BaseSectionTreatment.type)).build()
  }
}
