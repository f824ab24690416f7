package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * readAt has no default, so callers must pass Optional.Absent to omit it.
 */
data class NGPSocial_AcknowledgeNotificationInput(
  val playerId: String,
  val readAt: Optional<Any>
) {
  override fun toString(): String =
      "NGPSocial_AcknowledgeNotificationInput(playerId=" + playerId + ", readAt=" + readAt + ")"
}
