/*
 * Holds the Apollo ObjectType descriptor for schema type IrmaAppIconBillboardEntityTreatment,
 * built once on companion load.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

internal class IrmaAppIconBillboardEntityTreatmentType {
  companion object {
    val type: ObjectType = ObjectType.Builder("IrmaAppIconBillboardEntityTreatment").build()
  }
}
