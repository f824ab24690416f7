/*
 * Holds the Apollo ObjectType descriptor for schema type
 * PinotStandardEducationBillboardEntityTreatment, built once on companion load.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

internal class StandardEducationBillboardEntityTreatmentType {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotStandardEducationBillboardEntityTreatment").build()
  }
}
