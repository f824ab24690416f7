package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AlertActionType {
  companion object Holder {
    /**
     * Declares no interfaces; this companion holds only this single type reference.
     */
    val upiHandleAvailableType: ObjectType = ObjectType.Builder("UPIHandleAvailable").build()
  }
}
