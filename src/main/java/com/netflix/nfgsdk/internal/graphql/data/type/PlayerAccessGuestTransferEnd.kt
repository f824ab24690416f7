/*
 * Holds the GraphQL object type PinotPostPlayStandardTileEntityTreatment in the companion, built
 * from its name with nothing else set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PlayerAccessGuestTransferEnd {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotPostPlayStandardTileEntityTreatment").
        build()
  }
}
