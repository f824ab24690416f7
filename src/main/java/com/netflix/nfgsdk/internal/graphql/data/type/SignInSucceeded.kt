/*
 * Exposes the Apollo object type descriptor "PinotSearchHintsSection", which implements the
 * interface from PlayerStateEvent.type; SignedInFailedWithErrors lists it as a union member.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class SignInSucceeded {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotSearchHintsSection").interfaces(listOf(PlayerStateEvent.type)).build()
  }
}
