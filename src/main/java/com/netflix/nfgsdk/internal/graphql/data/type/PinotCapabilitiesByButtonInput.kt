/*
 * Input object that carries capability inputs for each button, with one optional field per button
 * kind. Every field defaults to Optional.Absent, so a caller sets only the buttons it needs and
 * the rest are left out of the serialized input. Optional.Present(null) would instead send an
 * explicit null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesByButtonInput(
  val pinotPlayback: Optional<TraceEventFormatTypeX?> = Optional.Absent,
  val pinotAddToList: Optional<PinotCapabilitiesAddToListButtonInput?> = Optional.Absent,
  val pinotTextWithChevron: Optional<DiscreteAction?> = Optional.Absent,
  val pinotPrePostPlayCountdown: Optional<KidsMode?> = Optional.Absent,
  val pinotPrePostPlayCountdownWithProgressBar: Optional<MobileConnection?>
      = Optional.Absent,
  val pinotPrePostPlayDefault: Optional<DeviceLocale?> = Optional.Absent,
  val pinotHawkins: Optional<PushCredentialsRequestedStatus?> = Optional.Absent,
  val pinotCountdownHawkins: Optional<ContextType?> = Optional.Absent,
  val ab74220_pinotHawkinsIcon: Optional<PinotCapabilitiesHawkinsIconButtonInput?> = Optional.Absent,
  val ab67034_pinotArtwork: Optional<Ab67034_PinotCapabilitiesArtworkButtonInput?> = Optional.Absent,
)
