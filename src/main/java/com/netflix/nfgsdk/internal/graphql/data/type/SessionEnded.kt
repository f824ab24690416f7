/*
 * Describes the object type PinotStartGameAction as implementing the interface held by
 * ValidateInput.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SessionEnded {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotStartGameAction").interfaces(listOf(ValidateInput.type)).build()
  }
}
