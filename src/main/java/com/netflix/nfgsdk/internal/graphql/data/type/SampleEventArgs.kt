/*
 * Holds seven optional GraphQL input values, each defaulting to Optional.Absent so that an unset
 * field stays distinct from one set to Present(null). Callers pass named arguments for only the
 * fields they need. equals, hashCode and toString each walk the same seven fields in the same
 * order, so a field added to the constructor must also be added to all three.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class SampleEventArgs(
  val capabilitiesBySection: Optional<PlatformErrorReporter?> = Optional.Absent,
  val maxTotalSections: Optional<Int> = Optional.Absent,
  val viewportWidthInBoxshots: Optional<Int?> = Optional.Absent,
  val canSupportForcedRefresh: Optional<Boolean?> = Optional.Absent,
  val canHandlePlayingCloudGames: Optional<Boolean?> = Optional.Absent,
  val canHandlePlayingLiveOnChannelEvents: Optional<Boolean?> = Optional.Absent,
  val canHandleLiveOnChannelEventState: Optional<Boolean?> = Optional.Absent
) {
  /**
   * Two instances are equal only when every field matches, and an Absent field never equals a
   * Present(null) one.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SampleEventArgs) return false
    if (capabilitiesBySection != other.capabilitiesBySection) return false
    if (maxTotalSections != other.maxTotalSections) return false
    if (viewportWidthInBoxshots != other.viewportWidthInBoxshots) return false
    if (canSupportForcedRefresh != other.canSupportForcedRefresh) return false
    if (canHandlePlayingCloudGames != other.canHandlePlayingCloudGames) return false
    if (canHandlePlayingLiveOnChannelEvents != other.canHandlePlayingLiveOnChannelEvents) return false
    if (canHandleLiveOnChannelEventState != other.canHandleLiveOnChannelEventState)
        return false
    return true
  }

  /**
   * Folds the field hashes with the multiply-by-31 step, so the first field's hash ends up
   * weighted by 31 to the sixth power.
   */
  override fun hashCode(): Int {
    var result = capabilitiesBySection.hashCode()
    result = 31 * result + maxTotalSections.hashCode()
    result = 31 * result + viewportWidthInBoxshots.hashCode()
    result = 31 * result + canSupportForcedRefresh.hashCode()
    result = 31 * result + canHandlePlayingCloudGames.hashCode()
    result = 31 * result + canHandlePlayingLiveOnChannelEvents.hashCode()
    result = 31 * result + canHandleLiveOnChannelEventState.hashCode()
    return result
  }

  /**
   * The printed label is PinotCapabilitiesPageBaseInput, so look for that name when reading logs.
   */
  override fun toString(): String =
      "PinotCapabilitiesPageBaseInput(capabilitiesBySection=$capabilitiesBySection, maxTotalSections=$maxTotalSections, viewportWidthInBoxshots=$viewportWidthInBoxshots, canSupportForcedRefresh=$canSupportForcedRefresh, canHandlePlayingCloudGames=$canHandlePlayingCloudGames, canHandlePlayingLiveOnChannelEvents=$canHandlePlayingLiveOnChannelEvents, canHandleLiveOnChannelEventState=$canHandleLiveOnChannelEventState)"
}
