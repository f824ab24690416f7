/*
 * Holds the boxshot treatment fragment's response as immutable data classes: an optional unified
 * entity that wraps a movie-or-show fragment, and optional contextual artwork whose vertical
 * artwork wraps a basic-image fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class PinotStandardBoxshotEntityTreatment(
  public val unifiedEntity: UnifiedEntity?,
  public val contextualArtwork: ContextualArtwork?,
) : Fragment.Data {
  public data class UnifiedEntity(
    public val __typename: String,
    public val movieOrShowEntity: MovieOrShowEntity,
  )

  public data class ContextualArtwork(
    public val verticalArtwork: VerticalArtwork?,
  )

  public data class VerticalArtwork(
    public val __typename: String,
    public val basicImage: BasicImage,
  )
}
