/*
 * Builds the Apollo ObjectType PinotEntityAddToRemindersAction with interfaces ValidateInput.type
 * and SelectProfileCommand.type, whose companions initialize first, in list order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GetPlayerAuthCodeError {
  public companion object {
    val type: ObjectType = ObjectType.Builder("PinotEntityAddToRemindersAction")
        .interfaces(listOf(ValidateInput.type, SelectProfileCommand.type)).build()
  }
}
