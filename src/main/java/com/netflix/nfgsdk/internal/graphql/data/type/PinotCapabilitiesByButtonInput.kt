package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Optional.Absent, which leaves it out of the input entirely;
 * Optional.Present(null) instead sends an explicit null, so the two are not interchangeable.
 */
data class PinotCapabilitiesByButtonInput(
  val pinotPlayback: Optional<PinotPlayback?> = Optional.Absent,
  val pinotAddToList: Optional<PinotAddToList?> = Optional.Absent,
  val pinotTextWithChevron: Optional<PinotTextWithChevron?> = Optional.Absent,
  val pinotPrePostPlayCountdown: Optional<PinotPrePostPlayCountdown?> = Optional.Absent,
  val pinotPrePostPlayCountdownWithProgressBar: Optional<PinotPrePostPlayCountdownWithProgressBar?>
      = Optional.Absent,
  val pinotPrePostPlayDefault: Optional<PinotPrePostPlayDefault?> = Optional.Absent,
  val pinotHawkins: Optional<PinotHawkins?> = Optional.Absent,
  val pinotCountdownHawkins: Optional<PinotCountdownHawkins?> = Optional.Absent,
  val ab74220_pinotHawkinsIcon: Optional<Ab74220PinotHawkinsIcon?> = Optional.Absent,
  val ab67034_pinotArtwork: Optional<Ab67034PinotArtwork?> = Optional.Absent,
)
