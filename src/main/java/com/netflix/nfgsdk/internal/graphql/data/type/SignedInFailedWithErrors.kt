package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class SignedInFailedWithErrors {
  public companion object {
    /**
     * Union PinotSection over twelve object types, each taken from its own descriptor. A type left
     * out of this list is not treated as a possible PinotSection.
     */
    private val unionType: UnionType =
            UnionType("PinotSection", BridgeMessageReceived.companionObjectType(),
            WebViewPresentation.companionObjectType(), PushCredentialsRequested.companionObjectType(),
            ApiRequestCached.companionObjectType(), ShouldEnablePlayerAttribution.companionObjectType(),
            SocialPlayerRowPresented.companionObjectType(), PreferredLanguageSetCached.companionObjectType(),
            LegacyNetflixAccessTokenGetEnd.companionObjectType(), SignInSucceeded.companionObjectType(),
            FetchPlayerAutoGenHandlesEnd.companionObjectType(), CompositeMetricsCollectorBuilder.companionObjectType(),
            SectionUnionMember.companionObjectType())

    public fun unionType(): UnionType = unionType

    public fun companionUnionType(): UnionType = unionType()
  }
}
