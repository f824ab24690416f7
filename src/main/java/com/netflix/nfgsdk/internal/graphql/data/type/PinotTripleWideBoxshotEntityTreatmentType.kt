/*
 * Holds the object type metadata for PinotTripleWideBoxshotEntityTreatment, built once from the
 * name alone, with no interfaces declared.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotTripleWideBoxshotEntityTreatmentType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotTripleWideBoxshotEntityTreatment")
        .build()
  }
}
