/*
 * Provides only a static ObjectType descriptor for this type name, listing ValidateInput and
 * SelectProfileCommand as its interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEntityShareAction {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotEntityShareAction").interfaces(listOf(ValidateInput.type, SelectProfileCommand.type)).
build()
  }
}
