package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AlertClosed {
  companion object Holder {
    /**
     * Uses the same action interfaces as the messaging navigate actions: startSession.type and
     * ValidateInput.type.
     */
    val sendToMobileDeviceActionType: ObjectType = ObjectType.Builder("PinotSendToMobileDeviceAction")
        .interfaces(listOf(startSession.type, ValidateInput.type)).build()
  }
}
