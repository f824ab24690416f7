/*
 * Declares a named schema object type whose interface list is BaseSectionTreatment's type alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AppStateChanged {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotMyListSectionTreatment").interfaces(listOf(BaseSectionTreatment.type)).build()
  }
}
