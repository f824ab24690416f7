/*
 * Defines the Apollo union descriptor "PinotGamesSdkHomePage" with exactly one possible member
 * type, taken from ApiBase.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class SocialGetPresenceStart {
  public companion object {
    public val type: UnionType = UnionType("PinotGamesSdkHomePage",
        ApiBase.type)
  }
}
