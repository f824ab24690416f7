/*
 * Exposes the Apollo object type descriptor "PinotScrollToSectionAction", which implements the one
 * interface taken from ValidateInput.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class SignInFailed {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotScrollToSectionAction").interfaces(listOf(ValidateInput.type)).build()
  }
}
