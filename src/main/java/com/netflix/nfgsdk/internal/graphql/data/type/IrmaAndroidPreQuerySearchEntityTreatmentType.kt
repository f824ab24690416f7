/*
 * Exposes a GraphQL object type descriptor through a companion, built once from its schema name
 * with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaAndroidPreQuerySearchEntityTreatmentType {
  companion object {
    val type: ObjectType = ObjectType.Builder("IrmaAndroidPreQuerySearchEntityTreatment").build()
  }
}
