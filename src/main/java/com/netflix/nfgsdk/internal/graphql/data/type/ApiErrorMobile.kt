/*
 * Declares a named schema object type that lists BaseSectionTreatment's interface type as its
 * interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ApiErrorMobile {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotMultiColumnWithChevronSectionTreatment").interfaces(listOf(BaseSectionTreatment.type)).build()
  }
}
