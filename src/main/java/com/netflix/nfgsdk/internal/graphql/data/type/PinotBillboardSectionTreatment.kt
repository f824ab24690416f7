/*
 * Supplies the Apollo object type descriptor for PinotBillboardSectionTreatment, built with no
 * declared interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotBillboardSectionTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotBillboardSectionTreatment").build()
  }
}
