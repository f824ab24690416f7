/*
 * Exposes the GraphQL object type PinotPostPlayStandardTitleArtEntityTreatment through the
 * companion, built once from its name alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PlayerAccessGuestTransfer {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotPostPlayStandardTitleArtEntityTreatment").build()
  }
}
