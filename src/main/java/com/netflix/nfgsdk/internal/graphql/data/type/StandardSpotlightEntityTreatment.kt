/*
 * Declares the GraphQL object type AB70657_PinotStandardSpotlightEntityTreatment, with no
 * interfaces declared here.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class StandardSpotlightEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("AB70657_PinotStandardSpotlightEntityTreatment").build()
  }
}
