package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Optional.Absent, which Apollo leaves out of the serialized input rather
 * than sending as null. toString uses the GraphQL names, so its keys differ from the property
 * names.
 */
data class PlatformErrorReporter(
  val carousel: Optional<PlatformCarouselImpl> = Optional.Absent,
  val gallery: Optional<NetflixTraceEventTypeTiming> = Optional.Absent,
  val list: Optional<PushNotificationType> = Optional.Absent,
  val singleItem: Optional<TestAllocations> = Optional.Absent,
  val zeroItems: Optional<MeasurementReported> = Optional.Absent,
  val nestedCarousel: Optional<PushNotificationsRegistrationType> = Optional.Absent,
  val container: Optional<PlatformContainerImpl> = Optional.Absent,
  val hawkinsFlexLayout: Optional<Utilities> = Optional.Absent,
) {
  // Reports the GraphQL input type and field names
  override fun toString(): String =
      "PinotCapabilitiesBySectionInput(pinotCarousel=" + carousel + ", pinotGallery=" + gallery +
          ", pinotList=" + list + ", pinotSingleItem=" + singleItem + ", pinotZeroItems=" + zeroItems +
          ", pinotNestedCarousel=" + nestedCarousel + ", ab71816_pinotContainer=" + container +
          ", ab74220_pinotHawkinsFlexLayout=" + hawkinsFlexLayout + ")"
}
