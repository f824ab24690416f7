/*
 * Exposes a companion constant that declares the GraphQL object type PinotTextCardEntityTreatment,
 * with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Navigate {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotTextCardEntityTreatment")
    .build()
  }
}
