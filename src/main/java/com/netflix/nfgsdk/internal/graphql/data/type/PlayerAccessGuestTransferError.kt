/*
 * Makes the GraphQL object type PinotPostPlayStandardTeaserEntityTreatment available as a
 * companion value, built from its name alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PlayerAccessGuestTransferError {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotPostPlayStandardTeaserEntityTreatment").
        build()
  }
}
