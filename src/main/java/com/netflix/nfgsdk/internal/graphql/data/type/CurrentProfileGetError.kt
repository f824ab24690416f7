/*
 * Keeps one GraphQL object-type descriptor in the companion, listing ValidateInput's type as its
 * single interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("USELESS_CAST")
public class CurrentProfileGetError {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotNavigateToFriendsAction").interfaces(listOf(ValidateInput.type)).build()
  }
}
