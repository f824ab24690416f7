/*
 * Builds an Apollo ObjectType descriptor that declares UnifiedEntityWrapperType's interface among
 * its implemented interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class BillboardEntityTreatmentType {
  companion object {
    val type: ObjectType = ObjectType.Builder("IrmaAwardsBillboardEntityTreatment").interfaces(listOf(UnifiedEntityWrapperType.type)).build()
  }
}
