package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Absent leaves payload unset, while Present(null) gives it an explicit null.
 */
data class NGPLinks_GenerateLinkInput(
  val payload: Optional<String> = Optional.Absent
) {
  // Reports the schema's input type name
  override fun toString(): String = "NGPLinks_GenerateLinkInput(payload=$payload)"
}
