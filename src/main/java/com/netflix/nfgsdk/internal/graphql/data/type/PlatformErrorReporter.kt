/*
 * Holds eight optional inputs for one GraphQL input object, each of a different generated type.
 * Every field starts as Optional.Absent, which marks the value as not given rather than as an
 * explicit null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Equality, hashCode and copy come from the data class and cover all eight fields. Only toString
 * is replaced, so it prints the input name PinotCapabilitiesBySectionInput instead of this class
 * name.
 */
data class PlatformErrorReporter(
  val pinotCarousel: Optional<PinotCapabilitiesCarouselSectionInput> = Optional.Absent,
  val pinotGallery: Optional<NetflixTraceEventTypeTiming> = Optional.Absent,
  val pinotList: Optional<PushNotificationType> = Optional.Absent,
  val pinotSingleItem: Optional<TestAllocations> = Optional.Absent,
  val pinotZeroItems: Optional<MeasurementReported> = Optional.Absent,
  val pinotNestedCarousel: Optional<PushNotificationsRegistrationType> = Optional.Absent,
  val ab71816_pinotContainer: Optional<PinotCapabilitiesContainerSectionInput> = Optional.Absent,
  val ab74220_pinotHawkinsFlexLayout: Optional<Utilities> = Optional.Absent,
) {
  // Reports the GraphQL input type and field names
  override fun toString(): String =
      "PinotCapabilitiesBySectionInput(pinotCarousel=" + pinotCarousel + ", pinotGallery=" + pinotGallery +
          ", pinotList=" + pinotList + ", pinotSingleItem=" + pinotSingleItem + ", pinotZeroItems=" + pinotZeroItems +
          ", pinotNestedCarousel=" + pinotNestedCarousel + ", ab71816_pinotContainer=" + ab71816_pinotContainer +
          ", ab74220_pinotHawkinsFlexLayout=" + ab74220_pinotHawkinsFlexLayout + ")"
}
