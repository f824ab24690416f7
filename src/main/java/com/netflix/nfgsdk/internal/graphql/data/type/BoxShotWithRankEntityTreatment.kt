/*
 * Declares the GraphQL object type IrmaBoxShotWithRankEntityTreatment as implementing the
 * IrmaEntityTreatment interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class BoxShotWithRankEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("IrmaBoxShotWithRankEntityTreatment").interfaces(listOf(IrmaEntityTreatment.type)).build()
  }
}
