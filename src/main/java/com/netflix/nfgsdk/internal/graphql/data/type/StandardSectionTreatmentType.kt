/*
 * Holds the Apollo ObjectType descriptor for schema type PinotStandardSectionTreatment, built once
 * on companion load.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

internal class StandardSectionTreatmentType {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotStandardSectionTreatment").build()
  }
}
