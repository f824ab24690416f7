/*
 * Builds the Apollo object descriptor IrmaStandardBoxshotEntityTreatment, listing
 * IrmaEntityTreatment as its only implemented interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaStandardBoxshotEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("IrmaStandardBoxshotEntityTreatment").interfaces(listOf(IrmaEntityTreatment.type)).build()
  }
}
