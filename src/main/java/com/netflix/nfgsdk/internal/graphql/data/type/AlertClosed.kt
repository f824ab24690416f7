/*
 * Exposes the compiled GraphQL object type PinotSendToMobileDeviceAction, recording that it
 * implements the interface held by ValidateInput.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AlertClosed {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotSendToMobileDeviceAction")
        .interfaces(listOf(ValidateInput.type)).build()
  }
}
