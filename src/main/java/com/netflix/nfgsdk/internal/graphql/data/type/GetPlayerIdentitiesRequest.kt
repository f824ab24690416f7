/*
 * Builds the Apollo ObjectType PinotEntityAddToListAction with interfaces ValidateInput.type and
 * SelectProfileCommand.type, whose companions initialize first, in list order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GetPlayerIdentitiesRequest {
  public companion object {
    val type: ObjectType = ObjectType.Builder("PinotEntityAddToListAction")
        .interfaces(listOf(ValidateInput.type, SelectProfileCommand.type)).build()
  }
}
