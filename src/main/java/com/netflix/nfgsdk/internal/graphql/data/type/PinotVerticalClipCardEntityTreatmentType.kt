package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Builds a GraphQL object type descriptor from its schema name and declares the one interface type
 * it implements.
 */
class PinotVerticalClipCardEntityTreatmentType {
  companion object {
    val type: ObjectType = ObjectType.Builder("AB74427_PinotVerticalClipCardEntityTreatment")
        .interfaces(listOf(PushNotificationPresented.type)).build()
  }
}
