package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * This constructor is public. Absent omits the list entirely, while Present(emptyList()) sends an
 * empty list.
 */
data class MaturityLevel(
  val canHandleEntityKinds: Optional<List<PreferredLanguageReset>> = Optional.Absent,
) {
  // Reports the schema input name instead of the class name.
  override fun toString(): String =
    "PinotCapabilitiesEntityTreatmentBaseInput(canHandleEntityKinds=$canHandleEntityKinds)"
}
