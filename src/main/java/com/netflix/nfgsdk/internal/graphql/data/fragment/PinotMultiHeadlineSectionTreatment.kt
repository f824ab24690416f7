/*
 * Models a section treatment from a GraphQL fragment with an id, optional headline texts,
 * per-orientation display settings and an optional banner artwork URL. Nested classes mirror the
 * response's nesting, so a banner URL is reached through banner, then artwork, then url, and each
 * level is nullable.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.FetchPlayerAutoGenHandlesError

data class PinotMultiHeadlineSectionTreatment(
  val id: String,
  val headline: String?,
  val subHeadline: String?,
  val orientationMetadata: List<OrientationMetadatum?>?,
  val banner: Banner?
) : Fragment.Data {
  override fun toString(): String = "PinotMultiHeadlineSectionTreatment(id=$id, headline=$headline, subHeadline=$subHeadline, orientationMetadata=$orientationMetadata, banner=$banner)"

  data class OrientationMetadatum(
    val orientation: FetchPlayerAutoGenHandlesError,
    val showGradient: Boolean
  ) {
    override fun toString(): String =
        "OrientationMetadatum(orientation=$orientation, showGradient=$showGradient)"
  }

  data class Banner(
    val artwork: Artwork?
  ) {
    override fun toString(): String = "Banner(artwork=$artwork)"
  }

  data class Artwork(
    val url: String?
  ) {
    override fun toString(): String = "Artwork(url=$url)"
  }
}
