/*
 * Defines the Apollo union descriptor "PinotSection", whose possible types are the ten object
 * descriptors passed in, read from other classes' companion type fields, including
 * SignInSucceeded's. Building the union reads each of those fields, so their companions are
 * initialized first.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class SignedInFailedWithErrors {
  public companion object {
    public val type: UnionType = UnionType("PinotSection",
        BridgeMessageReceived.type,
        WebViewPresentation.type,
        PushCredentialsRequested.type,
        ApiRequestCached.type,
        ShouldEnablePlayerAttribution.type,
        SocialPlayerRowPresented.type,
        LegacyNetflixAccessTokenGetEnd.type,
        SignInSucceeded.type,
        FetchPlayerAutoGenHandlesEnd.type,
        CompositeMetricsCollectorBuilder.type)
  }
}
