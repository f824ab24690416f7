/*
 * Exposes a companion constant that declares the GraphQL object type
 * PinotPostPlayPreviewTileEntityTreatment, with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NetflixUi {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotPostPlayPreviewTileEntityTreatment")
    .build()
  }
}
