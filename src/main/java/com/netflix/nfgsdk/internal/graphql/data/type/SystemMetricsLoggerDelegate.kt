package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class SystemMetricsLoggerDelegate private constructor (
  val base: Optional<UiLocale>
) {
  /**
   * Public constructor; base stays Optional.Absent because the primary constructor is private.
   */
  constructor() : this(Optional.Absent)

  // Reports the schema's input type name.
  override fun toString(): String = "AB74215_PinotEpisodicThematicSectionTreatmentInput(base=$base)"
}
