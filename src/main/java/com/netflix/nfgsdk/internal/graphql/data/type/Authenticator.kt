/*
 * Exposes a single named schema object type that declares no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class Authenticator {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPLeaderboard_Entry").build()
  }
}
