/*
 * Describes the object type PinotRankedCardEntityTreatment, with no interfaces declared for it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ShowParentalGate {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotRankedCardEntityTreatment").build()
  }
}
