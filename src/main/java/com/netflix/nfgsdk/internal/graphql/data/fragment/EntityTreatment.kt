/*
 * Holds the parsed result of one fragment selection with two optional branches, a unified entity
 * and contextual artwork. Each branch ends in another fragment's data (MovieOrShowEntity or
 * BasicImage), kept next to the __typename the server sent. Null can occur at each level, so a
 * caller reaches the image through safe calls such as
 * contextualArtwork?.verticalArtwork?.basicImage.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class PinotBoxShotEntityTreatment(
  val unifiedEntity: com.netflix.nfgsdk.internal.graphql.data.fragment.PinotBoxShotEntityTreatment.UnifiedEntity?,
  val contextualArtwork: com.netflix.nfgsdk.internal.graphql.data.fragment.PinotBoxShotEntityTreatment.ContextualArtwork?,
) : Fragment.Data {
  /**
   * This wraps only the optional vertical artwork; a null here and a null contextualArtwork both
   * mean there is no vertical image.
   */
  data class ContextualArtwork(
    val verticalArtwork: com.netflix.nfgsdk.internal.graphql.data.fragment.PinotBoxShotEntityTreatment.VerticalArtwork?,
  ) {
    override fun toString(): String = "ContextualArtwork(verticalArtwork=$verticalArtwork)"
  }

  data class UnifiedEntity(
    val __typename: String,
    val movieOrShowEntity: com.netflix.nfgsdk.internal.graphql.data.fragment.MovieOrShowEntity,
  ) {
    override fun toString(): String = "UnifiedEntity(__typename=$__typename, movieOrShowEntity=$movieOrShowEntity)"
  }

  data class VerticalArtwork(
    val __typename: String,
    val basicImage: com.netflix.nfgsdk.internal.graphql.data.fragment.BasicImage,
  ) {
    override fun toString(): String = "VerticalArtwork(__typename=$__typename, basicImage=$basicImage)"
  }

  override fun toString(): String = "PinotBoxShotEntityTreatment(unifiedEntity=$unifiedEntity, contextualArtwork=$contextualArtwork)"
}
