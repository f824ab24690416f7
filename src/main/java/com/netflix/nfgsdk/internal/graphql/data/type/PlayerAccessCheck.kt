/*
 * Exposes, as a shared companion value, the GraphQL object type
 * PinotPostPlayActionTitleArtEntityTreatment, built from its name alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PlayerAccessCheck {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotPostPlayActionTitleArtEntityTreatment").
        build()
  }
}
