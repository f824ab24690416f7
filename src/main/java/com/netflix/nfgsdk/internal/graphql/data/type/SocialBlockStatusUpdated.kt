/*
 * Input holder with one uiLocale field that defaults to Optional.Absent; because its inner type is
 * non-nullable, it can be absent or present but never null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class SocialBlockStatusUpdated(
  public val uiLocale: Optional<UiLocale> = Optional.Absent
) {
  override fun toString(): String =
          "PinotEpisodicPodcastSectionTreatmentInput(base=$uiLocale)"}
