/*
 * Holds the Apollo ObjectType for GraphQL type PinotPlayGameBillboardEntityTreatment, built
 * without interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GetDeepLinkContextEnd {
  public companion object {
    val type: ObjectType = ObjectType.Builder("PinotPlayGameBillboardEntityTreatment").build()
  }
}
