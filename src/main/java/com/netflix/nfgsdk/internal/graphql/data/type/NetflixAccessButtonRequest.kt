/*
 * Exposes a companion constant that describes the GraphQL object type
 * PinotPostPlayPreviewSectionTreatment, declared without interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NetflixAccessButtonRequest {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotPostPlayPreviewSectionTreatment")
    .build()
  }
}
