/*
 * Holds the descriptor for the GraphQL object type NGPSocial_AcknowledgeNotificationError, which
 * is declared as implementing the interface described by StringRequest.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPSocialAcknowledgeNotificationError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPSocial_AcknowledgeNotificationError")
        .interfaces(listOf(StringRequest.type)).build()
  }
}
