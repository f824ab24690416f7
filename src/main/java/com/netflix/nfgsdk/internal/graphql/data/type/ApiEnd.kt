/*
 * Declares a named schema object type implementing the interface type BaseSectionTreatment holds.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ApiEnd {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotCreatorHomeSectionTreatment").interfaces(listOf(BaseSectionTreatment.type)).build()
  }
}
