/*
 * Builds the Apollo object descriptor IrmaEpisodicBillboardEntityTreatment, declaring
 * IrmaEntityTreatment as its only implemented interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaEpisodicBillboardEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("IrmaEpisodicBillboardEntityTreatment").interfaces(listOf(IrmaEntityTreatment.type)).build()
  }
}
