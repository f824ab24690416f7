package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class SocialGetPresenceStart {
  public companion object {
    /**
     * Union PinotGamesSdkHomePage with a single member, the type from ApiBase.
     */
    private val unionType: UnionType =
            UnionType("PinotGamesSdkHomePage", ApiBase.companionObjectType())

    public fun unionType(): UnionType = unionType

    public fun companionUnionType(): UnionType = unionType()
  }
}
