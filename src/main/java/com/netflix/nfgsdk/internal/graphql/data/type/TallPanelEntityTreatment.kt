/*
 * Declares the GraphQL object type IrmaTallPanelEntityTreatment as implementing the
 * IrmaEntityTreatment interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class TallPanelEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("IrmaTallPanelEntityTreatment").interfaces(listOf(IrmaEntityTreatment.type)).build()
  }
}
