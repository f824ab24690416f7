/*
 * Holds an input object for artwork dimensions. Every field defaults to Optional.absent(), which
 * leaves it out of the request, while Optional.present(null) sends an explicit null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class ArtworkDimension(
  val width: Optional<Int?> = Optional.absent(),
  val height: Optional<Int?> = Optional.absent(),
  val matchStrategy: Optional<ArtworkMatchStrategy?> = Optional.absent(),
  val widthVariance: Optional<Int?> = Optional.absent(),
  val heightVariance: Optional<Int?> = Optional.absent(),
  val scaleStrategy: Optional<PlayerIdentityResult?> = Optional.absent()
) {
  override fun toString(): String {
    return "ArtworkDimension(width=$width, height=$height, matchStrategy=$matchStrategy, widthVariance=$widthVariance, heightVariance=$heightVariance, scaleStrategy=$scaleStrategy)"
  }
}
