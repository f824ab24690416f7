/*
 * Declares a named schema object type whose sole interface is PlayerStateEvent's type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ApiRequestCached {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotCreatorHomeSection")
        .interfaces(listOf(PlayerStateEvent.type)).build()
  }
}
