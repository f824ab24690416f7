/*
 * Builds one shared GraphQL object-type descriptor that declares BaseSectionTreatment's type as
 * its only interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("USELESS_CAST")
public class CrossPlatformSharedMetadata {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotEclipseLargeSectionTreatment").interfaces(listOf(BaseSectionTreatment.type)).build()
  }
}
