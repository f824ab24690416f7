/*
 * Wraps one optional UiLocale base for a GraphQL input object. Because the value-taking
 * constructor is private, callers can only build instances whose base is Optional.Absent, and all
 * such instances compare equal and hash alike.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class AudioAndSubtitlesTabSectionTreatmentInput private constructor(
  val base: Optional<UiLocale?>
) {
  constructor() : this(Optional.Absent)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AudioAndSubtitlesTabSectionTreatmentInput) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
      "AB71816_PinotCapabilitiesAudioAndSubtitlesTabSectionTreatmentInput(base=$base)"
}
