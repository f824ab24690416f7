/*
 * Holds optional artwork settings as a GraphQL input object; each field defaults to
 * Optional.Absent, so any field not set is left out of the request rather than sent as null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class ArtworkParams(
  val artworkType: Optional<ArtworkType> = Optional.Absent,
  val format: Optional<ArtworkFormat> = Optional.Absent,
  val formats: Optional<List<ArtworkFormat>> = Optional.Absent,
  val dimension: Optional<ArtworkDimension> = Optional.Absent,
  val features: Optional<ArtworkFeatures> = Optional.Absent
)
