/*
 * Holds the Apollo compiled descriptor for the GraphQL object type
 * PinotAccessibilityEmptySectionTreatment, declared as implementing the interface in
 * BaseSectionTreatment.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotAccessibilityEmptySectionTreatment {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotAccessibilityEmptySectionTreatment").interfaces(listOf(BaseSectionTreatment.type)).build()
  }
}
