package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * This constructor is public. Absent omits the list entirely, while Present(emptyList()) sends an
 * empty list.
 */
data class MaturityLevel(
  val canHandleEntityKinds: Optional<List<PinotEntityKind>> = Optional.Absent,
) {
  // Prints the schema input name and the field values.
  override fun toString(): String =
    "PinotCapabilitiesEntityTreatmentBaseInput(canHandleEntityKinds=$canHandleEntityKinds)"
}
