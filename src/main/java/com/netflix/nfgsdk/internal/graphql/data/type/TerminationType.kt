/*
 * Carries seven nullable image and artwork settings that code outside the class can only create
 * with every field null. hashCode combines the values in declaration order through List.hashCode,
 * and equals remains the data-class default, so both agree on the same seven fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class TerminationType private constructor (
  val deviceResolution: StatsService?,
  val artworkResolution: StatsService?,
  val roundingStrategy: Optional<StatItem>?,
  val supportsAstcFormat: Optional<Boolean>?,
  val useWebPForLargeImages: Optional<Boolean>?,
  val useWebPForAllImages: Optional<Boolean>?,
  val disablePersonalization: Optional<Boolean>?
) {
  /**
   * Here null means unset; a null field is neither equal to nor hashed like one holding
   * Optional.Absent.
   */
  constructor() : this(null, null, null, null, null, null, null)

  // Hashes every property; unset (null) properties hash as zero.
  override fun hashCode(): Int = listOf(deviceResolution, artworkResolution, roundingStrategy, supportsAstcFormat, useWebPForLargeImages, useWebPForAllImages, disablePersonalization).hashCode()

  // Reports the schema's type name.
  override fun toString(): String =
    "TVUIArtworkCapability(deviceResolution=$deviceResolution, artworkResolution=$artworkResolution, roundingStrategy=$roundingStrategy, supportsAstcFormat=$supportsAstcFormat, useWebPForLargeImages=$useWebPForLargeImages, useWebPForAllImages=$useWebPForAllImages, disablePersonalization=$disablePersonalization)"
}
