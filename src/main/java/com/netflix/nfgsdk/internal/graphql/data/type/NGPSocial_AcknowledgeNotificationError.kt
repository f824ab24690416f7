package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPSocial_AcknowledgeNotificationError {
  companion object {
    /**
     * Declared to implement Error, unlike the other error types shown here.
     */
    val type: ObjectType = ObjectType.Builder("NGPSocial_AcknowledgeNotificationError")
        .interfaces(listOf(NGPSocial_ErrorOutcome.type)).build()
  }
}
