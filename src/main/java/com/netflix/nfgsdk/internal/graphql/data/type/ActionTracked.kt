/*
 * Exposes the compiled GraphQL object type PinotTitleCardWithCharacterEntityTreatment, recording
 * that it implements the interface from PushNotificationPresented.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ActionTracked {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotTitleCardWithCharacterEntityTreatment")
        .interfaces(listOf(PushNotificationPresented.type)).build()
  }
}
